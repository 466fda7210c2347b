/*
 * Stores the typed widget references for one screen layout so that callers reach each widget
 * through a final field instead of looking it up by id. A subclass maps the inflated view tree and
 * passes every widget to the constructor by position. The constructor stores each one once and
 * never reassigns it. The two arguments that are included-layout bindings, the error layout and
 * the toolbar, are also registered as children of this binding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;

public abstract class AgendaDetailBaseBinding
  extends BaseBinding
{
  /**
   * Every field below is final and assigned exactly once in the constructor, so the widget set
   * cannot change after construction.
   */
  public final Button btnAskQuestion;
  /**
   * This is the included layout's own binding rather than a plain view, and the constructor
   * registers it as a contained binding.
   */
  public final RetryBinding errorLayout;
  /**
   * These are ConstraintLayout Group helpers, taken as paramGroup1 to paramGroup3 in the declared
   * order of desc, pdf, then speaker; a subclass must pass them in that order whatever slot they
   * were mapped from.
   */
  public final Group groupForDesc;
  public final Group groupForPdf;
  public final Group groupForSpeaker;
  public final ImageView imgFb;
  public final ImageView imgLinkedin;
  public final CustomImageView imgLocation;
  public final CustomImageView imgNextArrow;
  public final CustomImageView imgTime;
  public final ImageView imgTwitter;
  /**
   * It is typed as NestedScrollView rather than View, so callers can use scroll-specific methods
   * without casting.
   */
  public final NestedScrollView mainLayout;
  public final TextView noRecordFound;
  /**
   * It is typed only as View, so any kind of view can be passed for it, and a caller needing a
   * specific widget type must cast.
   */
  public final View pb;
  public final RecyclerView rvDocs;
  public final RecyclerView rvSpeakers;
  public final Space spaceAfterTimePlace;
  /**
   * This is the second included-layout binding; like errorLayout, it is registered as contained in
   * the constructor.
   */
  public final ToolbarBindingBase toolbar;
  public final CustomTextView tvAgendaName;
  public final CustomTextView tvDesc;
  public final CustomTextView tvFb;
  public final CustomTextView tvLinkedin;
  public final CustomTextView tvLocation;
  public final CustomTextView tvPdfDocs;
  public final CustomTextView tvSessionDesc;
  public final CustomTextView tvShare;
  public final CustomTextView tvSpeaker;
  public final CustomTextView tvTime;
  public final CustomTextView tvTimePlace;
  public final CustomTextView tvTwitter;
  public final View viewAfterAgendaName;
  public final CustomView viewAfterFb;
  public final View viewAfterPdf;
  public final View viewAfterPdfDocs;
  public final CustomView viewAfterPlace;
  public final View viewAfterRvSpeakers;
  public final View viewAfterSessionDesc;
  public final View viewAfterShare;
  public final View viewAfterSpeaker;
  public final CustomView viewAfterTime;
  public final View viewAfterTimePlace;
  public final View viewAfterTv;
  public final CustomView viewAfterTwitter;
  public final View viewBottom;
  
  /**
   * Widgets are matched to fields purely by argument position. With twelve CustomTextView
   * parameters and eleven View parameters after the root, a swapped pair would still compile but
   * put a widget in the wrong field, so callers must follow this exact order.
   */
  protected AgendaDetailBaseBinding(Object paramObject, View paramView, int paramInt, Button paramButton, RetryBinding paramRetryBinding, Group paramGroup1, Group paramGroup2, Group paramGroup3, ImageView paramImageView1, ImageView paramImageView2, CustomImageView paramCustomImageView1, CustomImageView paramCustomImageView2, CustomImageView paramCustomImageView3, ImageView paramImageView3, NestedScrollView paramNestedScrollView, TextView paramTextView, View paramView1, RecyclerView paramRecyclerView1, RecyclerView paramRecyclerView2, Space paramSpace, ToolbarBindingBase paramToolbarBindingBase, CustomTextView paramCustomTextView1, CustomTextView paramCustomTextView2, CustomTextView paramCustomTextView3, CustomTextView paramCustomTextView4, CustomTextView paramCustomTextView5, CustomTextView paramCustomTextView6, CustomTextView paramCustomTextView7, CustomTextView paramCustomTextView8, CustomTextView paramCustomTextView9, CustomTextView paramCustomTextView10, CustomTextView paramCustomTextView11, CustomTextView paramCustomTextView12, View paramView2, CustomView paramCustomView1, View paramView3, View paramView4, CustomView paramCustomView2, View paramView5, View paramView6, View paramView7, View paramView8, CustomView paramCustomView3, View paramView9, View paramView10, CustomView paramCustomView4, View paramView11)
  {
    // The first three arguments go straight to BaseBinding; everything after them becomes this
    // class's own fields.
    super(paramObject, paramView, paramInt);
    this.btnAskQuestion = paramButton;
    this.errorLayout = paramRetryBinding;
    // Registers the included error binding as a child of this binding right after it is stored, so
    // the data-binding library links it to this parent.
    setContainedBinding(this.errorLayout);
    this.groupForDesc = paramGroup1;
    this.groupForPdf = paramGroup2;
    this.groupForSpeaker = paramGroup3;
    this.imgFb = paramImageView1;
    this.imgLinkedin = paramImageView2;
    this.imgLocation = paramCustomImageView1;
    this.imgNextArrow = paramCustomImageView2;
    this.imgTime = paramCustomImageView3;
    this.imgTwitter = paramImageView3;
    this.mainLayout = paramNestedScrollView;
    this.noRecordFound = paramTextView;
    this.pb = paramView1;
    this.rvDocs = paramRecyclerView1;
    this.rvSpeakers = paramRecyclerView2;
    this.spaceAfterTimePlace = paramSpace;
    this.toolbar = paramToolbarBindingBase;
    // The toolbar include gets the same child registration as the error layout.
    setContainedBinding(this.toolbar);
    this.tvAgendaName = paramCustomTextView1;
    this.tvDesc = paramCustomTextView2;
    this.tvFb = paramCustomTextView3;
    this.tvLinkedin = paramCustomTextView4;
    this.tvLocation = paramCustomTextView5;
    this.tvPdfDocs = paramCustomTextView6;
    this.tvSessionDesc = paramCustomTextView7;
    this.tvShare = paramCustomTextView8;
    this.tvSpeaker = paramCustomTextView9;
    this.tvTime = paramCustomTextView10;
    this.tvTimePlace = paramCustomTextView11;
    this.tvTwitter = paramCustomTextView12;
    this.viewAfterAgendaName = paramView2;
    this.viewAfterFb = paramCustomView1;
    this.viewAfterPdf = paramView3;
    this.viewAfterPdfDocs = paramView4;
    this.viewAfterPlace = paramCustomView2;
    this.viewAfterRvSpeakers = paramView5;
    this.viewAfterSessionDesc = paramView6;
    this.viewAfterShare = paramView7;
    this.viewAfterSpeaker = paramView8;
    this.viewAfterTime = paramCustomView3;
    this.viewAfterTimePlace = paramView9;
    this.viewAfterTv = paramView10;
    this.viewAfterTwitter = paramCustomView4;
    this.viewBottom = paramView11;
  }
}
