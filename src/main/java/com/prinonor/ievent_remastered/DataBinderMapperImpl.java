/*
 * Maps layout ids to binding objects for the data binding framework. A static table turns each
 * known layout id into an internal number from 1 to 64. getDataBinder looks that number up, reads
 * the root view's tag, and passes both to one of two switch-based factory methods, chosen by
 * splitting the numbers into blocks of 50. Each factory checks that the tag equals the exact
 * string expected for that layout, then constructs the matching binding class, or throws when the
 * tag differs. The other overrides answer lookups by tag or BR id with fixed results and add one
 * dependency mapper.
 */
package com.prinonor.ievent_remastered;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.databinding.AgendaListBindingImpl;
import com.prinonor.ievent_remastered.databinding.ContactListBindingImpl;
import com.prinonor.ievent_remastered.databinding.ContactDetailsBindingImpl;
import com.prinonor.ievent_remastered.databinding.ExtraItemBindingImpl;
import com.prinonor.ievent_remastered.databinding.RetryBindingImpl;
import com.prinonor.ievent_remastered.databinding.EmptyBindingImpl;
import com.prinonor.ievent_remastered.databinding.ChatBindingImpl;
import com.prinonor.ievent_remastered.databinding.HotelDetailsBindingImpl;
import com.prinonor.ievent_remastered.databinding.InviteSearchBinding;
import com.prinonor.ievent_remastered.databinding.LinkedInSplashBinding;
import com.prinonor.ievent_remastered.databinding.PollsBinding;
import com.prinonor.ievent_remastered.databinding.LogoBinding;
import com.prinonor.ievent_remastered.databinding.QuestionBinding;
import com.prinonor.ievent_remastered.databinding.ContainerBinding;
import com.prinonor.ievent_remastered.databinding.GifSplashBinding;
import com.prinonor.ievent_remastered.databinding.SponsorsBinding;
import com.prinonor.ievent_remastered.databinding.SponsorDetailBinding;
import com.prinonor.ievent_remastered.databinding.PollsBinding2;
import com.prinonor.ievent_remastered.databinding.WebViewBinding;
import com.prinonor.ievent_remastered.databinding.HotelListHeaderBinding;
import com.prinonor.ievent_remastered.databinding.AttendeeListItemBinding;
import com.prinonor.ievent_remastered.databinding.SignInDialogBinding;
import com.prinonor.ievent_remastered.databinding.MainActivityBinding;
import com.prinonor.ievent_remastered.databinding.LocationSearchBinding;
import com.prinonor.ievent_remastered.databinding.LocationItemBindingImpl;
import com.prinonor.ievent_remastered.databinding.OptionChooserBindingImpl;
import com.prinonor.ievent_remastered.databinding.OptionChooserAltBindingImpl;
import com.prinonor.ievent_remastered.databinding.NotificationListBindingImpl;
import com.prinonor.ievent_remastered.databinding.CardDialogBindingImpl;
import com.prinonor.ievent_remastered.databinding.NotificationItemBindingImpl;
import com.prinonor.ievent_remastered.databinding.WebViewBindingImpl;
import com.prinonor.ievent_remastered.databinding.SpeakerItemBindingImpl;
import com.prinonor.ievent_remastered.databinding.PasscodeDialogBinding;
import com.prinonor.ievent_remastered.databinding.PollCardBinding;
import com.prinonor.ievent_remastered.databinding.RadioOptionBinding;
import com.prinonor.ievent_remastered.databinding.ToolbarBinding;
import com.prinonor.ievent_remastered.databinding.AgendaActivityBinding;
import com.prinonor.ievent_remastered.databinding.AgendaItemBinding;
import com.prinonor.ievent_remastered.databinding.SessionItemBinding;
import com.prinonor.ievent_remastered.databinding.SpeakerItemBinding2;
import com.prinonor.ievent_remastered.databinding.ScheduleBinding;
import com.prinonor.ievent_remastered.databinding.SpeakerItemBinding3;
import com.prinonor.ievent_remastered.databinding.SpeakerTopBinding;
import com.prinonor.ievent_remastered.databinding.SpeakersViewPagerBinding;
import com.prinonor.ievent_remastered.databinding.SpeakersListBinding;
import com.prinonor.ievent_remastered.databinding.SessionSponsorsBinding;
import com.prinonor.ievent_remastered.databinding.SponsorItemBinding;
import com.prinonor.ievent_remastered.databinding.PollItemBinding;
import com.prinonor.ievent_remastered.databinding.SurveyStartedBinding;
import com.prinonor.ievent_remastered.databinding.TextAreaBinding;
import com.prinonor.ievent_remastered.databinding.TwitterDialogBinding;
import com.prinonor.ievent_remastered.databinding.WebsiteCardBinding;
import com.prinonor.ievent_remastered.databinding.EventDetailBinding;
import com.prinonor.ievent_remastered.databinding.AgendaDetailBinding;
import com.prinonor.ievent_remastered.databinding.AgendaListBinding2;
import com.prinonor.ievent_remastered.databinding.SpeakerItemBinding4;
import com.prinonor.ievent_remastered.databinding.AgendaItemSessionBinding;
import com.prinonor.ievent_remastered.databinding.FragmentAgendaViewSpeakerBinding;
import com.prinonor.ievent_remastered.databinding.FragmentAskQuestionBinding2;
import com.prinonor.ievent_remastered.databinding.FragmentAttendeesBinding2;
import com.prinonor.ievent_remastered.databinding.FragmentAttendeesDetailBinding;
import com.prinonor.ievent_remastered.databinding.AttendeesItemBinding2;
import com.prinonor.ievent_remastered.databinding.ChatItemBinding;
import com.prinonor.ievent_remastered.databinding.MessageItemBindingImpl;
import com.vip.americas2020.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every layout this mapper can bind must appear in three places that agree: a put in the static
 * block, a case in the factory method that owns its internal id, and the tag string in that case.
 * A layout put into the table but missing from its switch falls to the default branch and yields
 * null instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are external layout ids and values are the internal ids 1 to 64. SparseIntArray.get
     * returns 0 for a key it does not hold, so 0 is kept free to mean unknown layout. The initial
     * capacity of 64 matches the number of entries the static block adds, so filling it needs no
     * growth.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(64);

    /**
     * Builds bindings for internal ids 1 through 50. Each case compares the tag with one fixed
     * string, then either returns a new binding that wraps the given component and root view or
     * throws IllegalArgumentException naming the layout and the tag it got. For example, id 12
     * with tag "layout/error_0" yields a RetryBindingImpl, while id 12 with tag "layout/error_1"
     * throws.
     */
    private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int internalId, Object tag) {
        // Cases are the consecutive internal ids from the table, so the number of a case and the
        // layout name in its tag string must agree with the put for that layout in the static
        // block; a mismatch sends a view to the wrong tag test and makes it throw.
        switch(internalId) {
            case 1:
                // The literal is the receiver of equals, so a non-String tag simply fails the
                // match instead of causing a cast error. getDataBinder already guarantees the tag
                // is non-null.
                if ("layout/activity_auth_0".equals(tag)) {
                    return new ContainerBinding(component, view);
                }
                // Throwing rather than returning null means a view whose tag does not match the
                // expected string is reported at bind time, with the received tag in the message,
                // instead of silently getting no binding.
                throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 3:
                if ("layout/agenda_group_item_0".equals(tag)) {
                    return new AgendaListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for agenda_group_item is invalid. Received: " + tag);
            case 4:
                if ("layout/agenda_item_0".equals(tag)) {
                    return new SpeakerItemBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for agenda_item is invalid. Received: " + tag);
            case 5:
                if ("layout/agenda_item_session_0".equals(tag)) {
                    return new AgendaItemSessionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for agenda_item_session is invalid. Received: " + tag);
            case 6:
                if ("layout/attendees_item_0".equals(tag)) {
                    return new AttendeesItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for attendees_item is invalid. Received: " + tag);
            case 7:
                if ("layout/chat_item_0".equals(tag)) {
                    return new ChatItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_item is invalid. Received: " + tag);
            case 8:
                if ("layout/chat_item_sender_0".equals(tag)) {
                    return new MessageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for chat_item_sender is invalid. Received: " + tag);
            case 9:
                if ("layout/contact_group_item_0".equals(tag)) {
                    return new AgendaListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for contact_group_item is invalid. Received: " + tag);
            case 10:
                if ("layout/contact_item_0".equals(tag)) {
                    return new ContactDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
            case 11:
                if ("layout/dynamic_group_0".equals(tag)) {
                    return new ExtraItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dynamic_group is invalid. Received: " + tag);
            case 12:
                if ("layout/error_0".equals(tag)) {
                    return new RetryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for error is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_agenda_0".equals(tag)) {
                    return new ScheduleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_agenda is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_agenda_detail_0".equals(tag)) {
                    return new AgendaDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_agenda_detail is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_agenda_view_speaker_0".equals(tag)) {
                    return new FragmentAgendaViewSpeakerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_agenda_view_speaker is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_ask_question_0".equals(tag)) {
                    return new FragmentAskQuestionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ask_question is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_attendees_0".equals(tag)) {
                    return new FragmentAttendeesBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attendees is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_attendees_detail_0".equals(tag)) {
                    return new FragmentAttendeesDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_attendees_detail is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_bookmarks_0".equals(tag)) {
                    return new EmptyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_chat_0".equals(tag)) {
                    return new ChatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_contact_0".equals(tag)) {
                    return new ContactListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
            case 22:
                if ("layout/fragment_hotel_info_0".equals(tag)) {
                    return new HotelDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_hotel_info is invalid. Received: " + tag);
            case 23:
                if ("layout/fragment_invite_0".equals(tag)) {
                    return new InviteSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
            case 24:
                if ("layout/fragment_login_0".equals(tag)) {
                    return new LinkedInSplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            case 25:
                if ("layout/fragment_map_0".equals(tag)) {
                    return new LocationSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
            case 26:
                if ("layout/fragment_notification_0".equals(tag)) {
                    return new NotificationListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
            case 27:
                if ("layout/fragment_pdf_viewer_0".equals(tag)) {
                    return new WebViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
            case 28:
                if ("layout/fragment_polls_0".equals(tag)) {
                    return new PollsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_polls is invalid. Received: " + tag);
            case 29:
                if ("layout/fragment_pre_splash_0".equals(tag)) {
                    return new LogoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pre_splash is invalid. Received: " + tag);
            case 30:
                if ("layout/fragment_questions_0".equals(tag)) {
                    return new QuestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_questions is invalid. Received: " + tag);
            case 31:
                if ("layout/fragment_speaker_detail_0".equals(tag)) {
                    return new AgendaActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_speaker_detail is invalid. Received: " + tag);
            case 32:
                if ("layout/fragment_speakers_0".equals(tag)) {
                    return new SpeakersListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_speakers is invalid. Received: " + tag);
            case 33:
                if ("layout/fragment_speakers_advisory_board_0".equals(tag)) {
                    return new SpeakersViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_speakers_advisory_board is invalid. Received: " + tag);
            case 34:
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new GifSplashBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            case 35:
                if ("layout/fragment_sponsors_0".equals(tag)) {
                    return new SponsorsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sponsors is invalid. Received: " + tag);
            case 36:
                if ("layout/fragment_sponsors_detail_0".equals(tag)) {
                    return new SponsorDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sponsors_detail is invalid. Received: " + tag);
            case 37:
                if ("layout/fragment_survey_0".equals(tag)) {
                    return new PollsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
            case 38:
                if ("layout/fragment_survey_started_0".equals(tag)) {
                    return new SurveyStartedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_started is invalid. Received: " + tag);
            case 39:
                if ("layout/fragment_web_view_0".equals(tag)) {
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
            case 40:
                if ("layout/fragment_welcome_0".equals(tag)) {
                    return new EventDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
            case 41:
                if ("layout/hotel_bottom_layout_0".equals(tag)) {
                    return new HotelListHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for hotel_bottom_layout is invalid. Received: " + tag);
            case 42:
                if ("layout/invite_item_0".equals(tag)) {
                    return new AttendeeListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for invite_item is invalid. Received: " + tag);
            case 43:
                if ("layout/login_dialog_0".equals(tag)) {
                    return new SignInDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
            case 44:
                if ("layout/map_item_0".equals(tag)) {
                    return new LocationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for map_item is invalid. Received: " + tag);
            case 45:
                if ("layout/mcq_question_item_0".equals(tag)) {
                    return new OptionChooserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mcq_question_item is invalid. Received: " + tag);
            case 46:
                if ("layout/multi_choice_question_item_0".equals(tag)) {
                    return new OptionChooserAltBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for multi_choice_question_item is invalid. Received: " + tag);
            case 47:
                if ("layout/notification_dialog_0".equals(tag)) {
                    return new CardDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for notification_dialog is invalid. Received: " + tag);
            case 48:
                if ("layout/notification_item_0".equals(tag)) {
                    return new NotificationItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
            case 49:
                if ("layout/pageover_ad_0".equals(tag)) {
                    return new SpeakerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pageover_ad is invalid. Received: " + tag);
            // Id 50 is the last id this method owns: (50 - 1) / 50 is 0, while 51 gives 1 and goes
            // to createBindingGroupTwo.
            case 50:
                if ("layout/passcode_dialog_0".equals(tag)) {
                    return new PasscodeDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for passcode_dialog is invalid. Received: " + tag);
            // Reached only for an id with no case above. getDataBinder routes ids 1 to 50 here, so
            // within that range this happens only if a table entry lacks its case.
            default:
                return null;
        }
    }

    /**
     * Builds bindings for internal ids 51 through 64, with the same tag check and exception as
     * createBindingGroupOne. A new layout given any id from 65 to 100 would also land here,
     * because (65 - 1) / 50 and (100 - 1) / 50 both give 1. Id 101 gives 2, which getDataBinder
     * does not route anywhere.
     */
    private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int internalId, Object tag) {
        // Ids reach this switch only after getDataBinder has computed block index 1, so ids 1 to
        // 50 never arrive here; they would hit the default branch if they did.
        switch(internalId) {
            // Id 51 is the first of this block: (51 - 1) / 50 = 1.
            case 51:
                if ("layout/poll_item_0".equals(tag)) {
                    return new PollCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for poll_item is invalid. Received: " + tag);
            case 52:
                if ("layout/range_bar_question_item_0".equals(tag)) {
                    return new RadioOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for range_bar_question_item is invalid. Received: " + tag);
            case 53:
                if ("layout/simple_toolbar_layout_0".equals(tag)) {
                    return new ToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for simple_toolbar_layout is invalid. Received: " + tag);
            case 54:
                if ("layout/speaker_detail_item_0".equals(tag)) {
                    return new AgendaItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for speaker_detail_item is invalid. Received: " + tag);
            case 55:
                if ("layout/speaker_heading_item_0".equals(tag)) {
                    return new SessionItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for speaker_heading_item is invalid. Received: " + tag);
            case 56:
                if ("layout/speaker_item_0".equals(tag)) {
                    return new SpeakerItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for speaker_item is invalid. Received: " + tag);
            case 57:
                if ("layout/speaker_item_top_0".equals(tag)) {
                    return new SpeakerItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for speaker_item_top is invalid. Received: " + tag);
            case 58:
                if ("layout/speaker_names_0".equals(tag)) {
                    return new SpeakerTopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for speaker_names is invalid. Received: " + tag);
            case 59:
                if ("layout/sponsor_heading_item_0".equals(tag)) {
                    return new SessionSponsorsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sponsor_heading_item is invalid. Received: " + tag);
            case 60:
                if ("layout/sponsor_item_0".equals(tag)) {
                    return new SponsorItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for sponsor_item is invalid. Received: " + tag);
            case 61:
                if ("layout/survey_item_0".equals(tag)) {
                    return new PollItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for survey_item is invalid. Received: " + tag);
            case 62:
                if ("layout/textfield_question_item_0".equals(tag)) {
                    return new TextAreaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for textfield_question_item is invalid. Received: " + tag);
            case 63:
                if ("layout/tweet_dialog_0".equals(tag)) {
                    return new TwitterDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for tweet_dialog is invalid. Received: " + tag);
            // Id 64 is the highest value put in the table, so no id that reaches this switch from
            // the table goes past this case.
            case 64:
                if ("layout/website_item_0".equals(tag)) {
                    return new WebsiteCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for website_item is invalid. Received: " + tag);
            // Null here tells getDataBinder, and through it the caller, that no binding exists for
            // the id.
            default:
                return null;
        }
    }

    static {
        // The static block runs once when the class loads, before any getDataBinder call can read
        // the table. Each layout gets a distinct internal id, numbered from 1 in the same order as
        // the factory cases. The numbers must match the cases exactly, because the table value
        // alone picks both the factory method and the case.
        layoutIds.put(R.layout.activity_auth, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.agenda_group_item, 3);
        layoutIds.put(R.layout.agenda_item, 4);
        layoutIds.put(R.layout.agenda_item_session, 5);
        layoutIds.put(R.layout.attendees_item, 6);
        layoutIds.put(R.layout.chat_item, 7);
        layoutIds.put(R.layout.chat_item_sender, 8);
        layoutIds.put(R.layout.contact_group_item, 9);
        layoutIds.put(R.layout.contact_item, 10);
        layoutIds.put(R.layout.dynamic_group, 11);
        layoutIds.put(R.layout.error, 12);
        layoutIds.put(R.layout.fragment_agenda, 13);
        layoutIds.put(R.layout.fragment_agenda_detail, 14);
        layoutIds.put(R.layout.fragment_agenda_view_speaker, 15);
        layoutIds.put(R.layout.fragment_ask_question, 16);
        layoutIds.put(R.layout.fragment_attendees, 17);
        layoutIds.put(R.layout.fragment_attendees_detail, 18);
        layoutIds.put(R.layout.fragment_bookmarks, 19);
        layoutIds.put(R.layout.fragment_chat, 20);
        layoutIds.put(R.layout.fragment_contact, 21);
        layoutIds.put(R.layout.fragment_hotel_info, 22);
        layoutIds.put(R.layout.fragment_invite, 23);
        layoutIds.put(R.layout.fragment_login, 24);
        layoutIds.put(R.layout.fragment_map, 25);
        layoutIds.put(R.layout.fragment_notification, 26);
        layoutIds.put(R.layout.fragment_pdf_viewer, 27);
        layoutIds.put(R.layout.fragment_polls, 28);
        layoutIds.put(R.layout.fragment_pre_splash, 29);
        layoutIds.put(R.layout.fragment_questions, 30);
        layoutIds.put(R.layout.fragment_speaker_detail, 31);
        layoutIds.put(R.layout.fragment_speakers, 32);
        layoutIds.put(R.layout.fragment_speakers_advisory_board, 33);
        layoutIds.put(R.layout.fragment_splash, 34);
        layoutIds.put(R.layout.fragment_sponsors, 35);
        layoutIds.put(R.layout.fragment_sponsors_detail, 36);
        layoutIds.put(R.layout.fragment_survey, 37);
        layoutIds.put(R.layout.fragment_survey_started, 38);
        layoutIds.put(R.layout.fragment_web_view, 39);
        layoutIds.put(R.layout.fragment_welcome, 40);
        layoutIds.put(R.layout.hotel_bottom_layout, 41);
        layoutIds.put(R.layout.invite_item, 42);
        layoutIds.put(R.layout.login_dialog, 43);
        layoutIds.put(R.layout.map_item, 44);
        layoutIds.put(R.layout.mcq_question_item, 45);
        layoutIds.put(R.layout.multi_choice_question_item, 46);
        layoutIds.put(R.layout.notification_dialog, 47);
        layoutIds.put(R.layout.notification_item, 48);
        layoutIds.put(R.layout.pageover_ad, 49);
        layoutIds.put(R.layout.passcode_dialog, 50);
        layoutIds.put(R.layout.poll_item, 51);
        layoutIds.put(R.layout.range_bar_question_item, 52);
        layoutIds.put(R.layout.simple_toolbar_layout, 53);
        layoutIds.put(R.layout.speaker_detail_item, 54);
        layoutIds.put(R.layout.speaker_heading_item, 55);
        layoutIds.put(R.layout.speaker_item, 56);
        layoutIds.put(R.layout.speaker_item_top, 57);
        layoutIds.put(R.layout.speaker_names, 58);
        layoutIds.put(R.layout.sponsor_heading_item, 59);
        layoutIds.put(R.layout.sponsor_item, 60);
        layoutIds.put(R.layout.survey_item, 61);
        layoutIds.put(R.layout.textfield_question_item, 62);
        layoutIds.put(R.layout.tweet_dialog, 63);
        // Last entry. A layout added after it would take id 65 and needs its case in
        // createBindingGroupTwo, where ids up to 100 still fit.
        layoutIds.put(R.layout.website_item, 64);
    }

    /**
     * Resolves a single root view in three steps: look up the internal id, require a tag on the
     * view, then dispatch to the factory for that id's block. For the fragment_survey layout, the
     * table gives 37 and (37 - 1) / 50 is 0. So createBindingGroupOne runs and, given the tag
     * "layout/fragment_survey_0", returns a PollsBinding2.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id yields 0 from SparseIntArray.get rather than throwing.
        int internalId = layoutIds.get(layoutId);
        // The null return for unknown layouts comes before the tag check, so a view from a layout
        // this mapper does not handle is never required to carry a tag.
        if (internalId <= 0) {
            return null;
        }
        // getTag() with no key reads the view's single default tag, which is where this mapper
        // expects the layout marker string.
        Object tag = view.getTag();
        // A null tag could never pass the factories' string comparison, so it is rejected here,
        // before dispatch, instead of reaching a layout-specific IllegalArgumentException.
        if (tag != null) {
            // layouts are handled in groups of 50 per factory method
            switch((internalId - 1) / 50) {
                // Internal ids 1 to 50; for example, id 1 gives (1 - 1) / 50 = 0.
                case 0:
                    return createBindingGroupOne(component, view, internalId, tag);
                // Internal ids 51 to 100; for example, id 64 gives (64 - 1) / 50 = 1.
                case 1:
                    return createBindingGroupTwo(component, view, internalId, tag);
                // A block index of 2 or more, from an id of 101 or higher, has no factory and
                // yields null; the table holds no such id.
                default:
                    return null;
            }
        } else {
            // Reached when the layout is known but its root view has no tag. This RuntimeException
            // is not an IllegalArgumentException, so a handler for the factories' bad-tag case
            // does not catch a missing tag.
            throw new RuntimeException("view must have a tag");
        }
    }

    /**
     * Overload for a layout inflated into several root views. It constructs no binding: every path
     * that does not throw returns null. It only enforces that, for a known layout and a non-empty
     * array, the first view carries a tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Read the condition by negation: it throws only when views is non-null, has at least one
        // element, the layout id maps to a positive internal id, and views[0] has a null tag. A
        // null or empty array, or an unknown layout, skips the check. The short-circuit order
        // keeps views[0] from being read when the array is null or empty.
        if (!(views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        // Null is returned for known and unknown layouts alike once the check passes.
        return null;
    }

    /**
     * Returning 0 for every tag means no tag string resolves to a layout through this mapper.
     */
    @Override
    public int getLayoutId(String tag) {
        // Only DataBindingUtil.bind(View) asks for this; the app inflates every binding by layout id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No layout declares a variable, so _all (0) is the only BR id.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Returns the mappers this one depends on, so the framework can also consult the base adapters
     * mapper from the data binding library. A fresh list and a fresh mapper instance are created
     * on each call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // The androidx mapper is named with its full package because it shares the simple name
        // DataBinderMapperImpl with this class.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
