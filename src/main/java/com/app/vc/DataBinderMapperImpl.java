/*
 * Resolves data binding objects for this module's layouts. A static table turns each layout
 * resource id into an internal number. b switches on that number, then on the view's tag, and
 * builds the generated binding class for the matching layout variant. A tag of the form
 * "layout/name_0" selects the default layout, and "layout-sw600dp-land/name_0" selects the variant
 * for screens at least 600dp wide in landscape. a supplies one more mapper from the base adapters
 * library. c takes an array of root views and checks the same table and tag, but it never returns
 * a binding.
 */
package com.app.vc;

import android.util.SparseIntArray;
import android.view.View;

import com.app.chat.databinding.AttendeesBinding;
import com.app.chat.databinding.ChatEstimationBinding;
import com.app.chat.databinding.ChatMessageFragmentBinding;
import com.app.chat.databinding.ConfirmDialogAltBinding;
import com.app.chat.databinding.ConfirmDialogBinding2;
import com.app.chat.databinding.ConfirmDialogBinding3;
import com.app.chat.databinding.ConfirmDialogBindingImpl;
import com.app.chat.databinding.ConstraintMessageDialogBinding;
import com.app.chat.databinding.ConstraintMessageDialogBindingImpl;
import com.app.chat.databinding.FeedbackDialogBinding;
import com.app.chat.databinding.ItemLocalFileMessageBindingImpl;
import com.app.chat.databinding.ItemLocalMessageBindingImpl;
import com.app.chat.databinding.MessageFragmentBinding;
import com.app.chat.databinding.ParticipantItemBinding;
import com.app.chat.databinding.ReadyToJoinDialogAltBinding;
import com.app.chat.databinding.ReadyToJoinDialogBinding;
import com.app.chat.databinding.ReceiverEstimationBinding;
import com.app.chat.databinding.RelativeMessageDialogBinding;
import com.app.chat.databinding.RelativeMessageDialogBindingImpl;
import com.app.chat.databinding.RelativeUniversalDialogBinding;
import com.app.chat.databinding.RelativeUniversalDialogBindingImpl;
import com.app.chat.databinding.RemoteFileMessageBinding;
import com.app.chat.databinding.RemoteTextMessageBinding;
import com.app.chat.databinding.ScreenShareDialogBinding;
import com.app.chat.databinding.ScreenShareDialogCopyBinding;
import com.app.chat.databinding.SelfEstimationBinding;
import com.app.chat.databinding.SoundDeviceBinding;
import com.app.chat.databinding.SoundDeviceLayoutBinding;
import com.app.chat.databinding.UpdateDialogBinding;
import com.app.chat.databinding.UpdateDialogCopyBinding;
import com.app.chat.databinding.VcParticipantsScreenBindingImpl;
import com.app.chat.databinding.VcScreenBindingImpl;
import com.app.chat.databinding.WelcomeFeedbackBinding;
import com.app.chat.databinding.WelcomeFeedbackCopyBinding;
import com.tormefen.mykia.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils2;

/**
 * Holds no instance state: every lookup reads the static layoutIds table, so any instance behaves
 * the same.
 */
public class DataBinderMapperImpl extends androidx.databinding.c {

    // Maps layout resource ids to the internal layout numbers used below
    public static final SparseIntArray layoutIds = new SparseIntArray(23);

    /**
     * The internal numbers run from 1 to 23 with no gaps and must stay above zero, because b
     * treats a lookup result of 0 as an unmapped layout.
     */
    private static final int LAYOUT_ACTIVITYDEALERVALIDATION = 1;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

    private static final int LAYOUT_ACTIVITYVCDYNAMIC4 = 3;

    private static final int LAYOUT_ALERTDIALOGLAYOUT = 4;

    private static final int LAYOUT_DIALOGCAMERAENABLE = 5;

    private static final int LAYOUT_DIALOGENDTRHECALL = 6;

    private static final int LAYOUT_FRAGMENTMESSAGE = 7;

    private static final int LAYOUT_FRAGMENTPARTICIPANTS = 8;

    private static final int LAYOUT_FRAGMENTSCREENSHARE = 9;

    private static final int LAYOUT_FRAGMENTSOUNDDEVICE = 10;

    private static final int LAYOUT_LAYOUTDIALOGCONFIRMATION = 11;

    private static final int LAYOUT_LAYOUTESTIMATIONMESSAGEREMOTE = 12;

    private static final int LAYOUT_LAYOUTESTIMATIONMESSAGESELF = 13;

    private static final int LAYOUT_LAYOUTLOCALFILEMESSAGE = 14;

    private static final int LAYOUT_LAYOUTLOCALTEXTMESSAGE = 15;

    private static final int LAYOUT_LAYOUTREMOTEFILEMESSAGE = 16;

    private static final int LAYOUT_LAYOUTREMOTETEXTMESSAGE = 17;

    private static final int LAYOUT_LAYOUTUNIVERSALDIALOG = 18;

    private static final int LAYOUT_MESSAGEITEMLAYOUTNEW = 19;

    private static final int LAYOUT_PARTICIPANTSLISTITEM = 20;

    private static final int LAYOUT_PERMISSIONSDIALOGLAYOUT = 21;

    private static final int LAYOUT_READYTOJOINDIALOGLAYOUT = 22;

    /**
     * The highest number equals the capacity of 23 given to layoutIds. Adding a layout needs a new
     * number, a put in the static block and a case in b's switch.
     */
    private static final int LAYOUT_REJOINDIALOGLAYOUT = 23;

    static {
        // Each put ties a generated resource id to its internal number. If a layout has a case in
        // b but no put here, b returns null for it.
        layoutIds.put(R.layout.activity_dealer_validation, LAYOUT_ACTIVITYDEALERVALIDATION);
        layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        layoutIds.put(R.layout.activity_vc_dynamic4, LAYOUT_ACTIVITYVCDYNAMIC4);
        layoutIds.put(R.layout.alert_dialog_layout, LAYOUT_ALERTDIALOGLAYOUT);
        layoutIds.put(R.layout.dialog_camera_enable, LAYOUT_DIALOGCAMERAENABLE);
        layoutIds.put(R.layout.dialog_end_trhe_call, LAYOUT_DIALOGENDTRHECALL);
        layoutIds.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        layoutIds.put(R.layout.fragment_participants, LAYOUT_FRAGMENTPARTICIPANTS);
        layoutIds.put(R.layout.fragment_screen_share, LAYOUT_FRAGMENTSCREENSHARE);
        layoutIds.put(R.layout.fragment_sound_device, LAYOUT_FRAGMENTSOUNDDEVICE);
        layoutIds.put(R.layout.layout_dialog_confirmation, LAYOUT_LAYOUTDIALOGCONFIRMATION);
        layoutIds.put(R.layout.layout_estimation_message_remote, LAYOUT_LAYOUTESTIMATIONMESSAGEREMOTE);
        layoutIds.put(R.layout.layout_estimation_message_self, LAYOUT_LAYOUTESTIMATIONMESSAGESELF);
        layoutIds.put(R.layout.layout_local_file_message, LAYOUT_LAYOUTLOCALFILEMESSAGE);
        layoutIds.put(R.layout.layout_local_text_message, LAYOUT_LAYOUTLOCALTEXTMESSAGE);
        layoutIds.put(R.layout.layout_remote_file_message, LAYOUT_LAYOUTREMOTEFILEMESSAGE);
        layoutIds.put(R.layout.layout_remote_text_message, LAYOUT_LAYOUTREMOTETEXTMESSAGE);
        layoutIds.put(R.layout.layout_universal_dialog, LAYOUT_LAYOUTUNIVERSALDIALOG);
        layoutIds.put(R.layout.message_item_layout_new, LAYOUT_MESSAGEITEMLAYOUTNEW);
        layoutIds.put(R.layout.participants_list_item, LAYOUT_PARTICIPANTSLISTITEM);
        layoutIds.put(R.layout.permissions_dialog_layout, LAYOUT_PERMISSIONSDIALOGLAYOUT);
        layoutIds.put(R.layout.ready_to_join_dialog_layout, LAYOUT_READYTOJOINDIALOGLAYOUT);
        layoutIds.put(R.layout.rejoin_dialog_layout, LAYOUT_REJOINDIALOGLAYOUT);
    }

    /**
     * Builds a new one-element list on every call. The list holds the base adapters library's
     * DataBinderMapperImpl, the only other mapper this class names.
     */
    @Override
    public final List a() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns a new binding for view when layoutId is in layoutIds, and null when it is not. For a
     * known id it throws if the view has no tag, or if the tag matches none of that layout's
     * variants.
     */
    @Override
    public final androidx.databinding.m b(View view, int layoutId) {
        // SparseIntArray.get yields 0 for a missing key, which is why the internal numbers start
        // at 1. For example, an id that was never put here gives 0, skips the whole block and
        // returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is compared with String.equals, so it must be a String that equals one of
            // the listed texts exactly, such as "layout/fragment_message_0".
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns or throws. Control leaves this switch only for a number
            // that has no case, and the static table never produces one.
            switch (localizedLayoutId) {
                // activity_dealer_validation has a default variant and a tablet-landscape variant,
                // told apart only by the folder prefix of the tag.
                case LAYOUT_ACTIVITYDEALERVALIDATION: {
                    if ("layout/activity_dealer_validation_0".equals(tag)) {
                        return new WelcomeFeedbackBinding(view);
                    }
                    if ("layout-sw600dp-land/activity_dealer_validation_0".equals(tag)) {
                        return new WelcomeFeedbackCopyBinding(view);
                    }
                    // Reaching here means the layout id was activity_dealer_validation but the tag
                    // names neither variant, for example a tag from some other layout. The message
                    // includes the received tag.
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for activity_dealer_validation is invalid. Received: ", tag));
                }
                // activity_feedback has only a default variant, so a view tagged with a
                // sw600dp-land folder throws below.
                case LAYOUT_ACTIVITYFEEDBACK: {
                    if ("layout/activity_feedback_0".equals(tag)) {
                        return new FeedbackDialogBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for activity_feedback is invalid. Received: ", tag));
                }
                // Example: a view tagged "layout-sw600dp-land/activity_vc_dynamic4_0" maps to 3 in
                // the table, fails the first test, matches the second and gets
                // VcParticipantsScreenBindingImpl.
                case LAYOUT_ACTIVITYVCDYNAMIC4: {
                    if ("layout/activity_vc_dynamic4_0".equals(tag)) {
                        return new VcScreenBindingImpl(view);
                    }
                    if ("layout-sw600dp-land/activity_vc_dynamic4_0".equals(tag)) {
                        return new VcParticipantsScreenBindingImpl(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for activity_vc_dynamic4 is invalid. Received: ", tag));
                }
                // This layout has a single variant, so any tag except the default one throws.
                case LAYOUT_ALERTDIALOGLAYOUT: {
                    if ("layout/alert_dialog_layout_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for alert_dialog_layout is invalid. Received: ", tag));
                }
                // Here the landscape tag is tested first. Both tags are exact and cannot both
                // match, so the order of the tests does not change the result.
                case LAYOUT_DIALOGCAMERAENABLE: {
                    if ("layout-sw600dp-land/dialog_camera_enable_0".equals(tag)) {
                        return new ConstraintMessageDialogBindingImpl(view);
                    }
                    if ("layout/dialog_camera_enable_0".equals(tag)) {
                        return new ConstraintMessageDialogBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for dialog_camera_enable is invalid. Received: ", tag));
                }
                // The layout name is spelled the same way in the table key, in both tags and in
                // the message. Matching is exact, so renaming the resource means changing all of
                // them together.
                case LAYOUT_DIALOGENDTRHECALL: {
                    if ("layout-sw600dp-land/dialog_end_trhe_call_0".equals(tag)) {
                        return new RelativeMessageDialogBindingImpl(view);
                    }
                    if ("layout/dialog_end_trhe_call_0".equals(tag)) {
                        return new RelativeMessageDialogBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for dialog_end_trhe_call is invalid. Received: ", tag));
                }
                // Example: a fragment_message view inflated on a 600dp-wide landscape screen
                // carries "layout-sw600dp-land/fragment_message_0". The table gives 7, this case
                // matches the first tag, and ChatMessageFragmentBinding is built.
                case LAYOUT_FRAGMENTMESSAGE: {
                    if ("layout-sw600dp-land/fragment_message_0".equals(tag)) {
                        return new ChatMessageFragmentBinding(view);
                    }
                    if ("layout/fragment_message_0".equals(tag)) {
                        return new MessageFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for fragment_message is invalid. Received: ", tag));
                }
                // fragment_participants has only a default variant, and any other tag throws.
                case LAYOUT_FRAGMENTPARTICIPANTS: {
                    if ("layout/fragment_participants_0".equals(tag)) {
                        return new AttendeesBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for fragment_participants is invalid. Received: ", tag));
                }
                // The tablet-landscape tag selects ScreenShareDialogCopyBinding and the default
                // tag selects ScreenShareDialogBinding.
                case LAYOUT_FRAGMENTSCREENSHARE: {
                    if ("layout-sw600dp-land/fragment_screen_share_0".equals(tag)) {
                        return new ScreenShareDialogCopyBinding(view);
                    }
                    if ("layout/fragment_screen_share_0".equals(tag)) {
                        return new ScreenShareDialogBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for fragment_screen_share is invalid. Received: ", tag));
                }
                // Same two-variant pattern: each tag picks a different generated class for the
                // sound device layout.
                case LAYOUT_FRAGMENTSOUNDDEVICE: {
                    if ("layout-sw600dp-land/fragment_sound_device_0".equals(tag)) {
                        return new SoundDeviceLayoutBinding(view);
                    }
                    if ("layout/fragment_sound_device_0".equals(tag)) {
                        return new SoundDeviceBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for fragment_sound_device is invalid. Received: ", tag));
                }
                // Unlike most of the two-variant cases, this one tests the default tag first.
                // Either order gives the same result.
                case LAYOUT_LAYOUTDIALOGCONFIRMATION: {
                    if ("layout/layout_dialog_confirmation_0".equals(tag)) {
                        return new UpdateDialogBinding(view);
                    }
                    if ("layout-sw600dp-land/layout_dialog_confirmation_0".equals(tag)) {
                        return new UpdateDialogCopyBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for layout_dialog_confirmation is invalid. Received: ", tag));
                }
                // This layout and the five message layouts after it each have one default variant.
                // Every call builds a new binding object, because nothing is cached in this class.
                case LAYOUT_LAYOUTESTIMATIONMESSAGEREMOTE: {
                    if ("layout/layout_estimation_message_remote_0".equals(tag)) {
                        return new ReceiverEstimationBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for layout_estimation_message_remote is invalid. Received: ", tag));
                }
                case LAYOUT_LAYOUTESTIMATIONMESSAGESELF: {
                    if ("layout/layout_estimation_message_self_0".equals(tag)) {
                        return new SelfEstimationBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for layout_estimation_message_self is invalid. Received: ", tag));
                }
                // Local file messages use ItemLocalFileMessageBindingImpl. Their tag must be the
                // default-folder form.
                case LAYOUT_LAYOUTLOCALFILEMESSAGE: {
                    if ("layout/layout_local_file_message_0".equals(tag)) {
                        return new ItemLocalFileMessageBindingImpl(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for layout_local_file_message is invalid. Received: ", tag));
                }
                case LAYOUT_LAYOUTLOCALTEXTMESSAGE: {
                    if ("layout/layout_local_text_message_0".equals(tag)) {
                        return new ItemLocalMessageBindingImpl(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for layout_local_text_message is invalid. Received: ", tag));
                }
                // The remote file message layout follows the same single-variant rule as the local
                // one above.
                case LAYOUT_LAYOUTREMOTEFILEMESSAGE: {
                    if ("layout/layout_remote_file_message_0".equals(tag)) {
                        return new RemoteFileMessageBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for layout_remote_file_message is invalid. Received: ", tag));
                }
                case LAYOUT_LAYOUTREMOTETEXTMESSAGE: {
                    if ("layout/layout_remote_text_message_0".equals(tag)) {
                        return new RemoteTextMessageBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for layout_remote_text_message is invalid. Received: ", tag));
                }
                // layout_universal_dialog has both variants, and the tablet-landscape tag is
                // tested first.
                case LAYOUT_LAYOUTUNIVERSALDIALOG: {
                    if ("layout-sw600dp-land/layout_universal_dialog_0".equals(tag)) {
                        return new RelativeUniversalDialogBindingImpl(view);
                    }
                    if ("layout/layout_universal_dialog_0".equals(tag)) {
                        return new RelativeUniversalDialogBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for layout_universal_dialog is invalid. Received: ", tag));
                }
                // message_item_layout_new has a single variant built as ChatEstimationBinding.
                case LAYOUT_MESSAGEITEMLAYOUTNEW: {
                    if ("layout/message_item_layout_new_0".equals(tag)) {
                        return new ChatEstimationBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for message_item_layout_new is invalid. Received: ", tag));
                }
                // participants_list_item has a single variant, and any other tag throws.
                case LAYOUT_PARTICIPANTSLISTITEM: {
                    if ("layout/participants_list_item_0".equals(tag)) {
                        return new ParticipantItemBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for participants_list_item is invalid. Received: ", tag));
                }
                // permissions_dialog_layout splits into ConfirmDialogAltBinding for tablet
                // landscape and ConfirmDialogBinding2 for the default folder.
                case LAYOUT_PERMISSIONSDIALOGLAYOUT: {
                    if ("layout-sw600dp-land/permissions_dialog_layout_0".equals(tag)) {
                        return new ConfirmDialogAltBinding(view);
                    }
                    if ("layout/permissions_dialog_layout_0".equals(tag)) {
                        return new ConfirmDialogBinding2(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for permissions_dialog_layout is invalid. Received: ", tag));
                }
                // ready_to_join_dialog_layout has two variants, each with its own generated class.
                case LAYOUT_READYTOJOINDIALOGLAYOUT: {
                    if ("layout-sw600dp-land/ready_to_join_dialog_layout_0".equals(tag)) {
                        return new ReadyToJoinDialogAltBinding(view);
                    }
                    if ("layout/ready_to_join_dialog_layout_0".equals(tag)) {
                        return new ReadyToJoinDialogBinding(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for ready_to_join_dialog_layout is invalid. Received: ", tag));
                }
                // rejoin_dialog_layout has only the default variant, built as
                // ConfirmDialogBinding3.
                case LAYOUT_REJOINDIALOGLAYOUT: {
                    if ("layout/rejoin_dialog_layout_0".equals(tag)) {
                        return new ConfirmDialogBinding3(view);
                    }
                    throw new IllegalArgumentException(CommonUtils2.concatObject("The tag for rejoin_dialog_layout is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutId is missing from layoutIds. An unknown id returns null without
        // throwing, unlike a known id with an unknown tag.
        return null;
    }

    /**
     * Version of b for an array of root views. It returns null for an empty array or an unknown
     * id, and throws when the first view of a known layout has no tag. Otherwise it also returns
     * null, because none of the table's layouts is built from several views.
     */
    @Override
    public final androidx.databinding.m c(View[] views, int layoutId) {
        // The length check comes first so that views[0] below is never read from an empty array.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined, and the remaining views are not read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here with null, including a known layout whose first
        // view has a tag.
        return null;
    }
}
