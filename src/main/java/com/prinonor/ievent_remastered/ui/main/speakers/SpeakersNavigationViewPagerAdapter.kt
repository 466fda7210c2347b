/*
 * Supplies a two-page pager of speaker lists that share one toolbar title and differ only in the
 * type string they load.
 */
package com.prinonor.ievent_remastered.ui.main.speakers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.prinonor.ievent_remastered.ui.main.speakers.SpeakersList.SpeakersFragment

class SpeakersNavigationViewPagerAdapter(fm: FragmentManager, private val toolbarTitle: String) : FragmentPagerAdapter(fm) {

    /**
     * Position 1 maps to type "1"; position 0 and any other position map to "0", though getCount
     * keeps positions at 0 and 1.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> SpeakersFragment.newInstance(toolbarTitle,"0")
            1 -> SpeakersFragment.newInstance(toolbarTitle,"1")
            else -> SpeakersFragment.newInstance(toolbarTitle, "0")
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
