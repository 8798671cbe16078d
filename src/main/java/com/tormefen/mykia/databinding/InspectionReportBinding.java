/*
 * Binds the views of an inspection report screen: six sections that each have a header
 * RelativeLayout, two ImageViews, a details LinearLayout, a divider View and a RecyclerView, plus
 * a download button and a toolbar. A static table gives each view id a fixed slot index. The
 * public constructor turns the root into a 49-slot array using that table and hands it to the
 * private constructor, which passes the views to the superclass by slot. A single dirty-flag field
 * is set at construction and cleared by b(), and it is read and written under a lock on this
 * object.
 */
package com.tormefen.mykia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.tormefen.mykia.R;

public final class InspectionReportBinding extends ScreenBaseBinding {
    /**
     * Keys are layout view ids and values are slot indexes into the constructor's array. Slots 0
     * and 1 have no entry here; the constructor reads them by position as the root ScrollView and
     * a RelativeLayout.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Zero means nothing is pending, and any other value makes c() return true. Apart from the
     * first assignment in the constructor, every read and write happens inside synchronized
     * (this).
     */
    public long dirtyFlags;

    static {
        // Indexes run from 2 through 48 with no gaps or repeats. Adding a view means giving it a
        // new index here, raising the slot count passed at construction, and placing a matching
        // cast in the superclass call.
        SparseIntArray viewIdIndexMap2 = new SparseIntArray();
        viewIdIndexMap = viewIdIndexMap2;
        viewIdIndexMap2.put(R.id.toolbar_layout, 2);
        viewIdIndexMap2.put(R.id.preInspectionCard, 3);
        viewIdIndexMap2.put(R.id.rl_preinspection_header, 4);
        viewIdIndexMap2.put(R.id.iv_shield, 5);
        viewIdIndexMap2.put(R.id.tvPreInspection, 6);
        viewIdIndexMap2.put(R.id.iv_up_down, 7);
        viewIdIndexMap2.put(R.id.ll_pre_inspection_details, 8);
        viewIdIndexMap2.put(R.id.deviderPreInspection, 9);
        viewIdIndexMap2.put(R.id.rvPreInspection, 10);
        viewIdIndexMap2.put(R.id.walkaroundInspectionCard, 11);
        viewIdIndexMap2.put(R.id.rl_walkaroundInspection_header, 12);
        viewIdIndexMap2.put(R.id.iv_walkaroundInspectionshield, 13);
        viewIdIndexMap2.put(R.id.iv_walkaround_up_down, 14);
        viewIdIndexMap2.put(R.id.ll_walkaround_details, 15);
        viewIdIndexMap2.put(R.id.devider_walkaround, 16);
        viewIdIndexMap2.put(R.id.rv_walkaround, 17);
        viewIdIndexMap2.put(R.id.interiorInspectionCard, 18);
        viewIdIndexMap2.put(R.id.rl_interiorInspection_header, 19);
        viewIdIndexMap2.put(R.id.iv_interiorInspectionshield, 20);
        viewIdIndexMap2.put(R.id.iv_interior_up_down, 21);
        viewIdIndexMap2.put(R.id.ll_interior_details, 22);
        viewIdIndexMap2.put(R.id.devider_interior, 23);
        viewIdIndexMap2.put(R.id.rv_interior, 24);
        viewIdIndexMap2.put(R.id.engineBayInspectionCard, 25);
        viewIdIndexMap2.put(R.id.rl_engineBayInspection_header, 26);
        viewIdIndexMap2.put(R.id.iv_engineBayInspectionshield, 27);
        viewIdIndexMap2.put(R.id.iv_engineBay_up_down, 28);
        viewIdIndexMap2.put(R.id.ll_engineBay_details, 29);
        viewIdIndexMap2.put(R.id.devider_engineBay, 30);
        viewIdIndexMap2.put(R.id.rv_engineBay, 31);
        viewIdIndexMap2.put(R.id.underBodyInspectionCard, 32);
        viewIdIndexMap2.put(R.id.rl_underBodyInspection_header, 33);
        viewIdIndexMap2.put(R.id.iv_underBodyInspectionshield, 34);
        viewIdIndexMap2.put(R.id.iv_underBody_up_down, 35);
        viewIdIndexMap2.put(R.id.ll_underBody_details, 36);
        viewIdIndexMap2.put(R.id.devider_underBody, 37);
        viewIdIndexMap2.put(R.id.rv_underBody, 38);
        viewIdIndexMap2.put(R.id.finalInspectionCard, 39);
        viewIdIndexMap2.put(R.id.rl_finalInspection_header, 40);
        viewIdIndexMap2.put(R.id.iv_finalInspectionshield, 41);
        viewIdIndexMap2.put(R.id.iv_final_up_down, 42);
        viewIdIndexMap2.put(R.id.ll_final_details, 43);
        viewIdIndexMap2.put(R.id.devider_final, 44);
        viewIdIndexMap2.put(R.id.rv_final, 45);
        viewIdIndexMap2.put(R.id.btn_download, 46);
        viewIdIndexMap2.put(R.id.card_legends, 47);
        viewIdIndexMap2.put(R.id.bottom_status_bar, 48);
    }

    public InspectionReportBinding(View root) {
        // 49 is one more than the highest index in the table, 48.
        this(root, androidx.databinding.m.f(root, 49, viewIdIndexMap));
    }

    private InspectionReportBinding(View root, Object[] bindings) {
        // The superclass takes these arguments by position, not in index order, and each cast must
        // match that slot's view type. The lists go in section order (pre-inspection to final), as
        // the report fills them. Slot 2 may be null, and the toolbar binding is then null.
        super(root, (AppCompatButton) bindings[46], (View) bindings[30], (View) bindings[44], (View) bindings[23], (View) bindings[9], (View) bindings[37], (View) bindings[16], (ImageView) bindings[28], (ImageView) bindings[42], (ImageView) bindings[21], (ImageView) bindings[35], (ImageView) bindings[7], (ImageView) bindings[14], (LinearLayout) bindings[29], (LinearLayout) bindings[43], (LinearLayout) bindings[22], (LinearLayout) bindings[8], (LinearLayout) bindings[36], (LinearLayout) bindings[15], (RelativeLayout) bindings[26], (RelativeLayout) bindings[40], (RelativeLayout) bindings[19], (RelativeLayout) bindings[4], (RelativeLayout) bindings[33], (RelativeLayout) bindings[12], (RecyclerView) bindings[10], (RecyclerView) bindings[17], (RecyclerView) bindings[24], (RecyclerView) bindings[31], (RecyclerView) bindings[38], (RecyclerView) bindings[45], bindings[2] != null ? ToolbarMainCommonBinding.bind((View) bindings[2]) : null);
        // All bits are set before the tags are cleared. They are then narrowed to 1 under the lock
        // below, so the flag holds 1 when i() is called.
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Storing this binding as the root's R.id.dataBinding tag lets code that holds only the
        // root view reach it.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        i();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean g(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
