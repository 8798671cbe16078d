/*
 * Binds a layout of 52 views whose ids fall into two groups, one named for the receiving side and
 * one for the self side. The static table maps each id to a fixed slot. The constructor casts
 * every slot to its expected widget type, clears the plain tag on the RelativeLayout in slot 0,
 * stores itself on the root view and marks itself dirty. c() reports whether dirtyFlags is
 * nonzero, b() resets it, and g() returns false for every change.
 */
package com.app.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.tormefen.mykia.R;

public final class ChatEstimationBinding extends VcBaseBinding {

    /**
     * Any nonzero value makes c() return true. The constructor writes 0x1L and b() writes 0L, both
     * under synchronized (this), the same lock c() reads under.
     */
    public long dirtyFlags = -1L;
    /**
     * Maps each layout view id to the slot the constructor reads it from. SparseIntArray.put
     * replaces an existing key, so an id listed twice keeps only its last slot.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 1 to 29 come from the receiving-side ids, from the outer layout down to its status
        // and timestamp views. Slot 0 is absent here because the constructor casts it as the root
        // RelativeLayout.
        viewIdMap.put(R.id.receive_layout, 1);
        viewIdMap.put(R.id.reciver_layout, 2);
        viewIdMap.put(R.id.user_name_tv, 3);
        viewIdMap.put(R.id.receive_message_tv, 4);
        viewIdMap.put(R.id.receive_file_layout, 5);
        viewIdMap.put(R.id.receive_file_doc_layout, 6);
        viewIdMap.put(R.id.receive_file_type_tv, 7);
        viewIdMap.put(R.id.receive_file_doc_tv, 8);
        viewIdMap.put(R.id.doc_download_btn, 9);
        viewIdMap.put(R.id.download_progress_bar, 10);
        viewIdMap.put(R.id.rv_receiver_estimation_layout, 11);
        viewIdMap.put(R.id.sender_name, 12);
        viewIdMap.put(R.id.ll_receiver_table_header, 13);
        viewIdMap.put(R.id.checkbox_select_all, 14);
        viewIdMap.put(R.id.tv_receiver_estimation_part_list_header, 15);
        viewIdMap.put(R.id.rv_receiver_estimation_part_list, 16);
        viewIdMap.put(R.id.tv_receiver_estimation_labour_list_header, 17);
        viewIdMap.put(R.id.rv_receiver_estimation_labour_list, 18);
        viewIdMap.put(R.id.rv_approval_status_receiver, 19);
        viewIdMap.put(R.id.tv_estimate_status_receiver, 20);
        viewIdMap.put(R.id.rv_estimation_approval_layout, 21);
        viewIdMap.put(R.id.ll_estimation_total, 22);
        viewIdMap.put(R.id.tv_grand_total, 23);
        viewIdMap.put(R.id.tv_grand_total_value, 24);
        viewIdMap.put(R.id.ll_estimation_submit_layout, 25);
        viewIdMap.put(R.id.btn_reject_estimation, 26);
        viewIdMap.put(R.id.btn_approve_estimation, 27);
        viewIdMap.put(R.id.tv_receiver_msg_status, 28);
        viewIdMap.put(R.id.tv_receiver_time_stamp, 29);
        // Slots 30 to 52 hold the self-side ids, from the outer layout through message, file and
        // estimation views, ending with its timestamp and status views.
        viewIdMap.put(R.id.self_layout, 30);
        viewIdMap.put(R.id.self_message_layout, 31);
        viewIdMap.put(R.id.self_user_name_tv, 32);
        viewIdMap.put(R.id.self_message_tv, 33);
        viewIdMap.put(R.id.self_file_layout, 34);
        viewIdMap.put(R.id.self_file_doc_layout, 35);
        viewIdMap.put(R.id.self_file_type_tv, 36);
        viewIdMap.put(R.id.self_file_doc_tv, 37);
        viewIdMap.put(R.id.doc_upload_btn, 38);
        viewIdMap.put(R.id.upload_progress_bar, 39);
        viewIdMap.put(R.id.self_layout_estimation, 40);
        viewIdMap.put(R.id.sender_user_name, 41);
        viewIdMap.put(R.id.ll_self_table_header, 42);
        viewIdMap.put(R.id.tv_checkbox_title, 43);
        viewIdMap.put(R.id.tv_estimation_part_list_header, 44);
        viewIdMap.put(R.id.rv_estimation_part_list, 45);
        viewIdMap.put(R.id.tv_estimation_labour_list_header, 46);
        viewIdMap.put(R.id.rv_estimation_labour_list, 47);
        viewIdMap.put(R.id.rv_approval_status, 48);
        viewIdMap.put(R.id.tv_estimate_status, 49);
        viewIdMap.put(R.id.tv_not_sent_status, 50);
        viewIdMap.put(R.id.tv_time_stamp_self, 51);
        viewIdMap.put(R.id.tv_self_msg_status, 52);
    }

    /**
     * The base constructor takes only the root view, so m.f can be called after super(rootView)
     * without a second private constructor.
     */
    public ChatEstimationBinding(View rootView) {
        super(rootView);
        // The count 53 is the highest slot in viewIdMap plus one for slot 0 (52 + 1). An id
        // appended as slot 53 would require passing 54 here.
        Object[] bindings = m.f(rootView, 53, viewIdMap);
        // The casts only check the types of the mapped views; no references are kept.
        MaterialButton btnApproveEstimation = (MaterialButton) bindings[27];
        // Slot 26 is cast to AppCompatTextView while slot 27 is a MaterialButton. The layout must
        // declare exactly those types at those ids, or this constructor throws ClassCastException.
        AppCompatTextView btnRejectEstimation = (AppCompatTextView) bindings[26];
        CheckBox checkboxSelectAll = (CheckBox) bindings[14];
        AppCompatImageView docDownloadBtn = (AppCompatImageView) bindings[9];
        AppCompatImageView docUploadBtn = (AppCompatImageView) bindings[38];
        ProgressBar downloadProgressBar = (ProgressBar) bindings[10];
        LinearLayout llEstimationSubmitLayout = (LinearLayout) bindings[25];
        LinearLayout llEstimationTotal = (LinearLayout) bindings[22];
        LinearLayout lLReceiverTableHeader = (LinearLayout) bindings[13];
        LinearLayout lLSelfTableHeader = (LinearLayout) bindings[42];
        RelativeLayout receiveFileDocLayout = (RelativeLayout) bindings[6];
        AppCompatTextView receiveFileDocTv = (AppCompatTextView) bindings[8];
        RelativeLayout receiveFileLayout = (RelativeLayout) bindings[5];
        AppCompatTextView receiveFileTypeTv = (AppCompatTextView) bindings[7];
        RelativeLayout receiveLayout = (RelativeLayout) bindings[1];
        TextView receiveMessageTv = (TextView) bindings[4];
        RelativeLayout reciverLayout = (RelativeLayout) bindings[2];
        // Ids starting with rv_ are not all lists: slots 11, 19, 21 and 48 are RelativeLayouts,
        // while slots 16, 18, 45 and 47 are RecyclerViews.
        RelativeLayout rvApprovalStatus = (RelativeLayout) bindings[48];
        RelativeLayout rvApprovalStatusReceiver = (RelativeLayout) bindings[19];
        RelativeLayout rvEstimationApprovalLayout = (RelativeLayout) bindings[21];
        RecyclerView rvEstimationLabourList = (RecyclerView) bindings[47];
        RecyclerView rvEstimationPartList = (RecyclerView) bindings[45];
        RecyclerView rvReceiverEstimationLabourList = (RecyclerView) bindings[18];
        RelativeLayout rvReceiverEstimationLayout = (RelativeLayout) bindings[11];
        RecyclerView rvReceiverEstimationPartList = (RecyclerView) bindings[16];
        RelativeLayout selfFileDocLayout = (RelativeLayout) bindings[35];
        AppCompatTextView selfFileDocTv = (AppCompatTextView) bindings[37];
        RelativeLayout selfFileLayout = (RelativeLayout) bindings[34];
        AppCompatTextView selfFileTypeTv = (AppCompatTextView) bindings[36];
        RelativeLayout selfLayout = (RelativeLayout) bindings[30];
        RelativeLayout selfLayoutEstimation = (RelativeLayout) bindings[40];
        RelativeLayout selfMessageLayout = (RelativeLayout) bindings[31];
        TextView selfMessageTv = (TextView) bindings[33];
        TextView selfUserNameTv = (TextView) bindings[32];
        TextView senderName = (TextView) bindings[12];
        TextView senderUserName = (TextView) bindings[41];
        TextView tvCheckboxTitle = (TextView) bindings[43];
        TextView tvEstimateStatus = (TextView) bindings[49];
        TextView tvEstimateStatusReceiver = (TextView) bindings[20];
        AppCompatTextView tvEstimationLabourListHeader = (AppCompatTextView) bindings[46];
        AppCompatTextView tvEstimationPartListHeader = (AppCompatTextView) bindings[44];
        TextView tvGrandTotal = (TextView) bindings[23];
        TextView tvGrandTotalValue = (TextView) bindings[24];
        AppCompatTextView tvNotSentStatus = (AppCompatTextView) bindings[50];
        AppCompatTextView tvReceiverEstimationLabourListHeader = (AppCompatTextView) bindings[17];
        AppCompatTextView tvReceiverEstimationPartListHeader = (AppCompatTextView) bindings[15];
        AppCompatTextView tvReceiverMsgStatus = (AppCompatTextView) bindings[28];
        AppCompatTextView tvReceiverTimeStamp = (AppCompatTextView) bindings[29];
        AppCompatTextView tvSelfMsgStatus = (AppCompatTextView) bindings[52];
        AppCompatTextView tvTimeStampSelf = (AppCompatTextView) bindings[51];
        ProgressBar uploadProgressBar = (ProgressBar) bindings[39];
        TextView userNameTv = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The binding is kept under the R.id.dataBinding key, a tag slot separate from the plain
        // tag cleared on slot 0 just before, so the two calls do not overwrite each other.
        rootView.setTag(R.id.dataBinding, this);
        // The flag is written under the same lock that b() and c() take. This gives c() a nonzero
        // value to report until b() runs.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // i() is called last, after every slot has been cast and the binding stored on the root
        // view.
        i();
    }


    /**
     * Resets dirtyFlags to zero under the instance lock. Afterwards c() returns false until
     * something writes a nonzero value again.
     */
    @Override
    public final void b() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Returns true for any nonzero flag word. Reading under the lock means the 64-bit value is
     * seen whole with respect to the synchronized writes.
     */
    @Override
    public final boolean c() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returns false for every field id and object, whatever the arguments.
     */
    @Override
    public final boolean g(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
