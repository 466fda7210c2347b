/*
 * Builds the concrete binding for a view tree holding two included layouts and 42 views found by
 * id. The public constructor has the data-binding library's mapBindings walk the tree into a
 * 46-slot array. The private constructor then casts each slot into AgendaDetailBaseBinding's
 * fields. invalidateAll, hasPendingBindings and executeBindings keep one dirty-flag word for this
 * binding and forward the same call to the toolbar and error-layout child bindings, so a pass on
 * the parent also refreshes both includes.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class AgendaDetailBinding
  extends AgendaDetailBaseBinding
{
  /**
   * The tagged view at slot 0 contains the simple_toolbar_layout include, whose binding is stored
   * at slot 3, and the view at slot 1 contains the error include, stored at slot 4. The size of 46
   * is the length of the array that mapBindings fills.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(46);
  /**
   * Maps each layout id to its array slot. Slots 0 and 1 hold tagged containers and slots 3 and 4
   * hold includes, so the ids use slot 2 and slots 5 through 45.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * The field starts with every bit set, but the constructor's invalidateAll call overwrites it
   * with 4 before any binding pass.
   */
  private long mDirtyFlags = -1L;
  /**
   * These are the tagged containers at slots 0 and 1; in this class they are used only to clear
   * their tags.
   */
  private final ConstraintLayout mboundView0;
  private final ConstraintLayout mboundView01;
  
  static
  {
    sIncludes.setIncludes(0, new String[] { "simple_toolbar_layout" }, new int[] { 3 }, new int[] { R.layout.simple_toolbar_layout });
    sIncludes.setIncludes(1, new String[] { "error" }, new int[] { 4 }, new int[] { R.layout.error });
    sViewsWithIds.put(R.id.pb, 2);
    sViewsWithIds.put(R.id.main_layout, 5);
    sViewsWithIds.put(R.id.tv_agenda_name, 6);
    sViewsWithIds.put(R.id.view_after_agenda_name, 7);
    sViewsWithIds.put(R.id.tv_time_place, 8);
    sViewsWithIds.put(R.id.view_after_time_place, 9);
    sViewsWithIds.put(R.id.tv_time, 10);
    sViewsWithIds.put(R.id.img_time, 11);
    sViewsWithIds.put(R.id.view_after_time, 12);
    sViewsWithIds.put(R.id.tv_location, 13);
    sViewsWithIds.put(R.id.img_location, 14);
    sViewsWithIds.put(R.id.img_next_arrow, 15);
    sViewsWithIds.put(R.id.space_after_time_place, 16);
    sViewsWithIds.put(R.id.view_after_place, 17);
    sViewsWithIds.put(R.id.tv_speaker, 18);
    sViewsWithIds.put(R.id.view_after_speaker, 19);
    sViewsWithIds.put(R.id.rv_speakers, 20);
    sViewsWithIds.put(R.id.view_after_rv_speakers, 21);
    sViewsWithIds.put(R.id.tv_session_desc, 22);
    sViewsWithIds.put(R.id.view_after_session_desc, 23);
    sViewsWithIds.put(R.id.tv_desc, 24);
    sViewsWithIds.put(R.id.view_after_tv_desc, 25);
    sViewsWithIds.put(R.id.tv_pdf_docs, 26);
    sViewsWithIds.put(R.id.view_after_pdf_docs, 27);
    sViewsWithIds.put(R.id.rv_docs, 28);
    sViewsWithIds.put(R.id.view_after_pdf, 29);
    sViewsWithIds.put(R.id.tv_share, 30);
    sViewsWithIds.put(R.id.view_after_share, 31);
    sViewsWithIds.put(R.id.img_fb, 32);
    sViewsWithIds.put(R.id.tv_fb, 33);
    sViewsWithIds.put(R.id.view_after_fb, 34);
    sViewsWithIds.put(R.id.img_twitter, 35);
    sViewsWithIds.put(R.id.tv_twitter, 36);
    sViewsWithIds.put(R.id.view_after_twitter, 37);
    sViewsWithIds.put(R.id.img_linkedin, 38);
    sViewsWithIds.put(R.id.tv_linkedin, 39);
    sViewsWithIds.put(R.id.view_bottom, 40);
    sViewsWithIds.put(R.id.btn_ask_question, 41);
    sViewsWithIds.put(R.id.no_record_found, 42);
    sViewsWithIds.put(R.id.group_for_desc, 43);
    sViewsWithIds.put(R.id.group_for_speaker, 44);
    sViewsWithIds.put(R.id.group_for_pdf, 45);
  }
  
  public AgendaDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings must run first because every cast in the private constructor reads from the
    // array it returns. Most slots hold a View, but slots 3 and 4 hold the included layouts'
    // bindings.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 46, sIncludes, sViewsWithIds));
  }
  
  private AgendaDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Pairing of slots to fields is by argument position, not slot number. For example, the three
    // Groups are read from slots 43, 45, 44, so groupForDesc gets group_for_desc (43), groupForPdf
    // gets group_for_pdf (45) and groupForSpeaker gets group_for_speaker (44). The literal 2
    // equals the number of included bindings here.
    super(paramDataBindingComponent, paramView, 2, (Button)paramArrayOfObject[41], (RetryBinding)paramArrayOfObject[4], (Group)paramArrayOfObject[43], (Group)paramArrayOfObject[45], (Group)paramArrayOfObject[44], (ImageView)paramArrayOfObject[32], (ImageView)paramArrayOfObject[38], (CustomImageView)paramArrayOfObject[14], (CustomImageView)paramArrayOfObject[15], (CustomImageView)paramArrayOfObject[11], (ImageView)paramArrayOfObject[35], (NestedScrollView)paramArrayOfObject[5], (TextView)paramArrayOfObject[42], (View)paramArrayOfObject[2], (RecyclerView)paramArrayOfObject[28], (RecyclerView)paramArrayOfObject[20], (Space)paramArrayOfObject[16], (ToolbarBindingBase)paramArrayOfObject[3], (CustomTextView)paramArrayOfObject[6], (CustomTextView)paramArrayOfObject[24], (CustomTextView)paramArrayOfObject[33], (CustomTextView)paramArrayOfObject[39], (CustomTextView)paramArrayOfObject[13], (CustomTextView)paramArrayOfObject[26], (CustomTextView)paramArrayOfObject[22], (CustomTextView)paramArrayOfObject[30], (CustomTextView)paramArrayOfObject[18], (CustomTextView)paramArrayOfObject[10], (CustomTextView)paramArrayOfObject[8], (CustomTextView)paramArrayOfObject[36], (View)paramArrayOfObject[7], (CustomView)paramArrayOfObject[34], (View)paramArrayOfObject[29], (View)paramArrayOfObject[27], (CustomView)paramArrayOfObject[17], (View)paramArrayOfObject[21], (View)paramArrayOfObject[23], (View)paramArrayOfObject[31], (View)paramArrayOfObject[19], (CustomView)paramArrayOfObject[12], (View)paramArrayOfObject[9], (View)paramArrayOfObject[25], (CustomView)paramArrayOfObject[37], (View)paramArrayOfObject[40]);
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    // Clears the tag the layout used for slot mapping, which is done only after mapBindings has
    // already read it.
    this.mboundView0.setTag(null);
    this.mboundView01 = ((ConstraintLayout)paramArrayOfObject[1]);
    this.mboundView01.setTag(null);
    // Attaches this binding to the root view so that it can later be looked up from that view.
    setRootTag(paramView);
    // Marks everything dirty and schedules the first binding pass.
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // The flag is written under the lock, while the child calls below run outside it, so each
      // child guards its own state.
      this.mDirtyFlags = 4L;
    }
    // Invalidating the children too means a full invalidate reaches both included layouts, not
    // just this binding.
    this.toolbar.invalidateAll();
    this.errorLayout.invalidateAll();
    // Schedules executeBindings to run later rather than running it now.
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero word means work is owed; the 4 set by invalidateAll stays until
      // executeBindings zeroes it.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The parent reports pending if either include does, so one check on the parent covers all
    // three bindings.
    if (this.toolbar.hasPendingBindings()) {
      return true;
    }
    if (this.errorLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    // Nothing is bound here; only the dirty flags are cleared before the included layouts run.
    synchronized (this)
    {
      long l = this.mDirtyFlags;
      // The flag is cleared before the children run, so an invalidateAll arriving during the child
      // passes sets it again and is not lost.
      this.mDirtyFlags = 0L;
    }
    // Runs each included binding's pending pass in turn, the toolbar first and then the error
    // layout.
    executeBindingsOn(this.toolbar);
    executeBindingsOn(this.errorLayout);
  }
}
