package com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory;

public final class SpeakersAdvisoryFragment_Factory {

  /**
   * Returns a fragment with no members injected; every injected field stays unset until set.
   */
  public static SpeakersAdvisoryFragment newEmptyInstance() {
    // The presenter and event bus must be injected before the fragment uses them.
    return new SpeakersAdvisoryFragment();
  }
}
