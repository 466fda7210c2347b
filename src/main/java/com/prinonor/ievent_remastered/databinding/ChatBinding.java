package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;

/**
 * Holder for a chat screen. It has a bottom input container, a send button, a text field, two
 * progress views, the message list and an included toolbar.
 */
public abstract class ChatBinding extends ViewDataBinding {
  @NonNull
  public final CustomConstraintLayout bottomContainer;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText textInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View mainProgressBar;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ToolbarBindingBase toolbarInclude;

  /**
   * The subclass passes slots 5, 7, 6, 8, 2, 4 and 3 in this order, ending with the included
   * toolbar.
   */
  protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConstraintLayout bottomContainer, Button sendButton, EditText textInput,
      ProgressBar progressBar, View mainProgressBar, RecyclerView chatList,
      ToolbarBindingBase toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.sendButton = sendButton;
    this.textInput = textInput;
    this.progressBar = progressBar;
    this.mainProgressBar = mainProgressBar;
    this.chatList = chatList;
    this.toolbarInclude = toolbarInclude;
    // The toolbar is the only included binding here and the only one handed to b.
    this.b(toolbarInclude);
  }
}
