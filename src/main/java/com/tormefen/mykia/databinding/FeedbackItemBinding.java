/*
 * Holds the views of seven layouts in sixteen shared fields, with variant (0 to 6) naming the
 * constructor used; only the emoji feedback row, variant 6, has a factory here. inflate builds
 * that layout detached from its parent, looks up fifteen children by id in a fixed order, and
 * throws NullPointerException naming the first one missing. The getters map names onto fields.
 * Several of them check variant, so one name returns the matching view in both the emoji row and
 * the variant 2 layout, while others cast to types that only variant 2 stores.
 */
package com.tormefen.mykia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.tormefen.mykia.R;

public final class FeedbackItemBinding {
    // Identifies which constructor built this binding.
    public final int variant;
    /**
     * Typed Object because variant 1 stores its contentData object here; in variant 6 it is the
     * LinearLayout root, and in the others a layout view.
     */
    public final Object contentLayout;
    public final View firstItem;
    public final View secondItem;
    public final View thirdItem;
    public final View fourthItem;
    /**
     * Not the root in every variant: variant 6 puts face_two here, because its root goes into
     * contentLayout instead.
     */
    public final View rootView;
    public final View actionView;
    /**
     * Typed Object because variant 3 stores its headerData object here; all other variants store a
     * view.
     */
    public final Object headerItem;
    public final View secondaryView;
    /**
     * Holds the extraData object in variant 0 and the ToolbarMainCommonBinding in variant 2, and
     * views in the other variants.
     */
    public final Object extraItem;
    /**
     * Variant 5 stores its ToolbarMainCommonBinding here; the others store a view, which is a
     * ViewPager2 in variants 1 and 2.
     */
    public final Object bottomItem;
    /**
     * title, subtitle and caption always take the first three arguments declared as TextView, so
     * they are the only fields of fixed meaning across variants.
     */
    public final TextView title;
    public final TextView subtitle;
    public final TextView caption;
    /**
     * detailView is txt_question_feedback in variant 6, a TextInputEditText in variant 2, an
     * EditText in variant 3 and a ChipGroup in variant 5.
     */
    public final View detailView;
    /**
     * Among the seven variants, only variant 2 stores a TabLayout here.
     */
    public final View trailingView;

    /**
     * Variant 6, filled by inflate. The five face ImageViews go to firstItem through fourthItem
     * and rootView, and the five lyt_face layouts go to actionView, headerItem, secondaryView,
     * extraItem and bottomItem. The five TextViews go to title, subtitle, caption, detailView and
     * trailingView.
     */
    public FeedbackItemBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.variant = 6;
        this.contentLayout = linearLayout;
        this.firstItem = imageView;
        this.secondItem = imageView2;
        this.thirdItem = imageView3;
        this.fourthItem = imageView4;
        this.rootView = imageView5;
        this.actionView = linearLayout2;
        this.headerItem = linearLayout3;
        this.secondaryView = linearLayout4;
        this.extraItem = linearLayout5;
        this.bottomItem = linearLayout6;
        this.title = textView;
        this.subtitle = textView2;
        this.caption = textView3;
        this.detailView = textView4;
        this.trailingView = textView5;
    }

    /**
     * Variant 4: the LinearLayoutCompat root is rootView, and the seven ImageViews fill firstItem
     * to fourthItem, then actionView, headerItem and secondaryView. The ConstraintLayout goes to
     * contentLayout.
     */
    public FeedbackItemBinding(LinearLayoutCompat linearLayoutCompat, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, TextView textView4, TextView textView5, TextView textView6, View view) {
        this.variant = 4;
        this.rootView = linearLayoutCompat;
        this.firstItem = imageView;
        this.secondItem = imageView2;
        this.thirdItem = imageView3;
        this.fourthItem = imageView4;
        this.actionView = imageView5;
        this.headerItem = imageView6;
        this.secondaryView = imageView7;
        this.title = textView;
        this.subtitle = textView2;
        this.caption = textView3;
        this.contentLayout = constraintLayout;
        this.detailView = textView4;
        this.trailingView = textView5;
        this.extraItem = textView6;
        this.bottomItem = view;
    }

    /**
     * Variant 1: contentData goes to contentLayout, the TabLayout to fourthItem and the ViewPager2
     * to bottomItem; the first TextView argument still becomes title.
     */
    public FeedbackItemBinding(RelativeLayout relativeLayout, MaterialCardView materialCardView, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, TabLayout tabLayout, com.google.firebase.messaging.v contentData, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ViewPager2 viewPager2) {
        this.variant = 1;
        this.rootView = relativeLayout;
        this.headerItem = materialCardView;
        this.firstItem = imageView;
        this.secondItem = imageView2;
        this.thirdItem = imageView3;
        this.title = textView;
        this.actionView = linearLayoutCompat;
        this.secondaryView = linearLayoutCompat2;
        this.fourthItem = tabLayout;
        this.contentLayout = contentData;
        this.subtitle = textView2;
        this.caption = textView3;
        this.detailView = textView4;
        this.trailingView = textView5;
        this.extraItem = textView6;
        this.bottomItem = viewPager2;
    }

    /**
     * Variant 0: the ScrollView root is rootView, the button is actionView, the two cards are
     * headerItem and secondaryView, and extraData goes to extraItem.
     */
    public FeedbackItemBinding(ScrollView scrollView, AppCompatButton appCompatButton, MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, LinearLayout linearLayout, com.google.android.gms.common.internal.g extraData, TextView textView2, TextView textView3, TextView textView4, TextView textView5, View view) {
        this.variant = 0;
        this.rootView = scrollView;
        this.actionView = appCompatButton;
        this.headerItem = materialCardView;
        this.secondaryView = materialCardView2;
        this.firstItem = imageView;
        this.secondItem = imageView2;
        this.thirdItem = imageView3;
        this.fourthItem = imageView4;
        this.title = textView;
        this.contentLayout = linearLayout;
        this.extraItem = extraData;
        this.subtitle = textView2;
        this.caption = textView3;
        this.detailView = textView4;
        this.trailingView = textView5;
        this.bottomItem = view;
    }

    /**
     * Variant 3: headerData goes to headerItem, the five EditTexts to firstItem through fourthItem
     * and detailView, and the three AppCompatTextViews to trailingView, extraItem and bottomItem.
     */
    public FeedbackItemBinding(ConstraintLayout constraintLayout, com.google.firebase.crashlytics.internal.c headerData, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, TextView textView, LinearLayout linearLayout, AppCompatTextView appCompatTextView, TextView textView2, TextView textView3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        this.variant = 3;
        this.rootView = constraintLayout;
        this.headerItem = headerData;
        this.actionView = appCompatButton;
        this.secondaryView = constraintLayout2;
        this.firstItem = editText;
        this.secondItem = editText2;
        this.thirdItem = editText3;
        this.fourthItem = editText4;
        this.detailView = editText5;
        this.title = textView;
        this.contentLayout = linearLayout;
        this.trailingView = appCompatTextView;
        this.subtitle = textView2;
        this.caption = textView3;
        this.extraItem = appCompatTextView2;
        this.bottomItem = appCompatTextView3;
    }

    /**
     * Variant 2: the three chips go to actionView, secondaryView and firstItem, and the two
     * TextInputEditTexts to secondItem and detailView. The two LinearLayouts go to contentLayout
     * and thirdItem, and the toolbar binding goes to extraItem.
     */
    public FeedbackItemBinding(CoordinatorLayout coordinatorLayout, Chip chip, ChipGroup chipGroup, Chip chip2, Chip chip3, TextInputEditText textInputEditText, LinearLayout linearLayout, LinearLayout linearLayout2, HorizontalScrollView horizontalScrollView, TextInputEditText textInputEditText2, TabLayout tabLayout, ToolbarMainCommonBinding toolbarMainCommonBinding, TextView textView, TextView textView2, TextView textView3, ViewPager2 viewPager2) {
        this.variant = 2;
        this.rootView = coordinatorLayout;
        this.actionView = chip;
        this.headerItem = chipGroup;
        this.secondaryView = chip2;
        this.firstItem = chip3;
        this.secondItem = textInputEditText;
        this.contentLayout = linearLayout;
        this.thirdItem = linearLayout2;
        this.fourthItem = horizontalScrollView;
        this.detailView = textInputEditText2;
        this.trailingView = tabLayout;
        this.extraItem = toolbarMainCommonBinding;
        this.title = textView;
        this.subtitle = textView2;
        this.caption = textView3;
        this.bottomItem = viewPager2;
    }

    /**
     * Variant 5: the three cards go to headerItem, secondaryView and actionView, and the chips to
     * secondItem through fourthItem. The RecyclerView goes to extraItem and the toolbar binding to
     * bottomItem.
     */
    public FeedbackItemBinding(CoordinatorLayout coordinatorLayout, TextView textView, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, Chip chip, Chip chip2, Chip chip3, ChipGroup chipGroup, ImageView imageView, ImageButton imageButton, HorizontalScrollView horizontalScrollView, RecyclerView recyclerView, ToolbarMainCommonBinding toolbarMainCommonBinding, TextView textView2, TextView textView3) {
        this.variant = 5;
        this.rootView = coordinatorLayout;
        this.title = textView;
        this.headerItem = materialCardView;
        this.secondaryView = materialCardView2;
        this.actionView = materialCardView3;
        this.secondItem = chip;
        this.thirdItem = chip2;
        this.fourthItem = chip3;
        this.detailView = chipGroup;
        this.firstItem = imageView;
        this.trailingView = imageButton;
        this.contentLayout = horizontalScrollView;
        this.extraItem = recyclerView;
        this.bottomItem = toolbarMainCommonBinding;
        this.subtitle = textView2;
        this.caption = textView3;
    }

    /**
     * Builds variant 6 from R.layout.item_dialog_feedback; every required child must exist, or the
     * method throws instead of returning a partial binding.
     */
    public static FeedbackItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters, and the caller adds
        // the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.item_dialog_feedback, viewGroup, false);
        // i always holds the id being looked up, so when a lookup returns null the exception at
        // the end can name that id.
        int i = R.id.face_fifth;
        // The lookups nest in a fixed order, face_fifth first and txt_total_pages last; the first
        // missing id ends the search even if later ones are missing too.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.face_fifth);
        if (imageView != null) {
            i = R.id.face_fourth;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.face_fourth);
            if (imageView2 != null) {
                i = R.id.face_one;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.face_one);
                if (imageView3 != null) {
                    i = R.id.face_three;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.face_three);
                    if (imageView4 != null) {
                        i = R.id.face_two;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.face_two);
                        if (imageView5 != null) {
                            i = R.id.lyt_face_five;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyt_face_five);
                            if (linearLayout != null) {
                                i = R.id.lyt_face_four;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyt_face_four);
                                if (linearLayout2 != null) {
                                    i = R.id.lyt_face_one;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyt_face_one);
                                    if (linearLayout3 != null) {
                                        i = R.id.lyt_face_three;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyt_face_three);
                                        if (linearLayout4 != null) {
                                            i = R.id.lyt_face_two;
                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyt_face_two);
                                            if (linearLayout5 != null) {
                                                i = R.id.tv_feedback_title;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_feedback_title);
                                                if (textView != null) {
                                                    i = R.id.tx_lable;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tx_lable);
                                                    if (textView2 != null) {
                                                        i = R.id.txt_page_no;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_page_no);
                                                        if (textView3 != null) {
                                                            i = R.id.txt_question_feedback;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_question_feedback);
                                                            if (textView4 != null) {
                                                                i = R.id.txt_total_pages;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_total_pages);
                                                                if (textView5 != null) {
                                                                    // Reached only when all fifteen lookups succeeded;
                                                                    // the root is cast to LinearLayout, so the layout's
                                                                    // root must be one.
                                                                    return new FeedbackItemBinding((LinearLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, textView2, textView3, textView4, textView5);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, if face_fifth exists but face_fourth does
        // not, i was set to R.id.face_fourth just before that lookup, and the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Variant 2 (expenditure summary) views under the names that screen reads.
    public ToolbarMainCommonBinding getPrimary() { return (ToolbarMainCommonBinding) extraItem; }
    // The emoji question row (variant 6) holds its five-face layout in actionView.
    public View getFaceLayoutFive() { return (View) (variant == 6 ? actionView : bottomItem); }
    /**
     * getTotalPages, getStartDate, getEndDate and getLlMechanical cast without checking variant.
     * Only variant 2 stores a TabLayout in trailingView, TextInputEditTexts in detailView and
     * secondItem, and a LinearLayout in thirdItem, so these casts throw ClassCastException on
     * other variants. getPrimary likewise needs variant 2, the only variant with a
     * ToolbarMainCommonBinding in extraItem.
     */
    public TabLayout getTotalPages() { return (TabLayout) trailingView; }
    /**
     * detailView is also the field getQuestionText returns, so in variant 2 both names give the
     * same TextInputEditText.
     */
    public TextInputEditText getStartDate() { return (TextInputEditText) detailView; }
    public TextInputEditText getEndDate() { return (TextInputEditText) secondItem; }
    /**
     * contentLayout is a LinearLayout in variants 0, 2, 3 and 6, so this cast fails for variants
     * 1, 4 and 5.
     */
    public LinearLayout getLlBodynpaint() { return (LinearLayout) contentLayout; }
    public LinearLayout getLlMechanical() { return (LinearLayout) thirdItem; }
    /**
     * title, subtitle and caption are TextViews in every variant, so these three getters need no
     * cast; in variant 6 they return tv_feedback_title, tx_lable and txt_page_no.
     */
    public TextView getTvAccidentalRepair() { return title; }
    public TextView getTvPeriodicMaintenance() { return subtitle; }
    public TextView getTvRunningRepair() { return caption; }
    /** The "all services" chip. */
    public View getFaceLayoutOne() { return variant == 6 ? secondaryView : actionView; }
    /** The last-three-years chip. */
    public View getFaceLayoutThree() { return variant == 6 ? (View) extraItem : secondaryView; }
    /** The last-five-years chip; the emoji row's face_one. */
    public View getFaceOne() { return variant == 6 ? thirdItem : firstItem; }
    /** The row that holds the period chips. */
    public View getFaceThree() { return fourthItem; }
    /** The emoji row's face_fifth; the expenditure summary's root. */
    public View getFaceFive() { return variant == 6 ? firstItem : rootView; }
    /** The from-year field, as the period click listener reads it. */
    public View getQuestionText() { return detailView; }
    // The expenditure summary (variant 2) reads its views under these names.








    // The emoji question row (variant 6) and the expenditure summary (variant 2) read their views
    // under these names; the field behind each name depends on the variant. Other variants are
    // not mapped here.

    public View getFaceTwo() {
        // getFaceLayoutFive, getFaceLayoutOne, getFaceLayoutThree, getFaceOne and getFaceFive
        // choose their field by testing variant == 6, but this getter and those after it do not.
        // rootView is face_two in variant 6 and the layout root in every other variant.
        return rootView;
    }


    public View getFaceFour() {
        // secondItem is face_fourth in variant 6, and in variant 2 it is the TextInputEditText
        // that getEndDate casts.
        return secondItem;
    }



    public View getFaceLayoutTwo() {
        // Casts Object to View: this is lyt_face_two in variant 6 and the ViewPager2 in variant 2,
        // while in variant 5 bottomItem holds the toolbar binding instead.
        return (View) bottomItem;
    }


    public View getFaceLayoutFour() {
        // headerItem is lyt_face_four in variant 6 and the ChipGroup in variant 2; in variant 3 it
        // holds the headerData object rather than a view.
        return (View) headerItem;
    }


    public View getContainerViewTwo() {
        // In variant 6 this is the inflated LinearLayout root; in variant 1 contentLayout holds
        // the contentData object.
        return (View) contentLayout;
    }

    public TextView getFeedbackTitle() {
        // Always a TextView; in variant 6 it is tv_feedback_title.
        return title;
    }

    public TextView getPageNumber() {
        // caption is txt_page_no in variant 6, while the total-pages text, txt_total_pages, sits
        // in trailingView.
        return caption;
    }


}
