/*
 * Holds the chat screen's typed views as final fields: a RecyclerView, an EditText, a Button, a
 * ProgressBar and a plain progress view, a bottom container and an included toolbar binding. A
 * subclass sets each of them once through the protected constructor.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;

public abstract class ChatBinding extends BaseBinding {
  @NonNull
  public final CustomConstraintLayout bottomContainer;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final View pbMain;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ToolbarBindingBase toolbar;

  /**
   * Parameters are stored by position: sendButton becomes btnSend, textInput etText, progressBar
   * pb, mainProgressBar pbMain and chatList rvChat, so callers must pass views in exactly this
   * order.
   */
  protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout bottomContainer, Button sendButton, EditText textInput,
      ProgressBar progressBar, View mainProgressBar, RecyclerView chatList,
      ToolbarBindingBase toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btnSend = sendButton;
    this.etText = textInput;
    this.pb = progressBar;
    this.pbMain = mainProgressBar;
    this.rvChat = chatList;
    this.toolbar = toolbarInclude;
    // The toolbar is the only included binding here and the only one handed to setContainedBinding.
    this.setContainedBinding(toolbarInclude);
  }
}
