/*
 * Stores typed references for a dialog layout: a close image, three RelativeLayout containers, a
 * profile image, two text views, a message EditText with its bar and container, and a send button.
 * Each is assigned once by the constructor, which a subclass calls after mapping the views.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwitterDialogBaseBinding
  extends BaseBinding
{
  public final ImageView crossButton;
  public final RelativeLayout dialogLayout;
  public final RelativeLayout dialogRelLay;
  public final ImageView twitterDisplayPic;
  public final RelativeLayout twitterHeaderLayout;
  public final EditText twitterMessage;
  public final View twitterMessageBar;
  public final LinearLayout twitterMessageLayout;
  public final TextView twitterScreenName;
  public final Button twitterTweetButton;
  public final TextView twitterUsername;
  
  /**
   * Two RelativeLayout parameters sit side by side, dialogLayout then dialogRelLay, and the two
   * TextViews come as screen name then username. Since a swap of either pair compiles silently,
   * callers must keep this order.
   */
  protected TwitterDialogBaseBinding(Object paramObject, View paramView, int paramInt, ImageView paramImageView, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, ImageView paramImageView1, RelativeLayout paramRelativeLayout3, EditText paramEditText, View paramView1, LinearLayout paramLinearLayout, TextView paramTextView1, Button paramButton, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.crossButton = paramImageView;
    this.dialogLayout = paramRelativeLayout1;
    this.dialogRelLay = paramRelativeLayout2;
    this.twitterDisplayPic = paramImageView1;
    this.twitterHeaderLayout = paramRelativeLayout3;
    this.twitterMessage = paramEditText;
    this.twitterMessageBar = paramView1;
    this.twitterMessageLayout = paramLinearLayout;
    this.twitterScreenName = paramTextView1;
    this.twitterTweetButton = paramButton;
    this.twitterUsername = paramTextView2;
  }
}
