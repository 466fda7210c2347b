/*
 * Declares the ask-question screen's views as public final fields, which a subclass fills: a
 * submit button, a message field, a progress bar, a heading text and the included toolbar binding.
 * The toolbar is registered as a contained binding right after it is stored, before the heading is
 * assigned.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAskQuestionBinding extends BaseBinding {

    public final Button btnSubmit;
    public final EditText etMessage;
    public final ProgressBar pb;
    public final ToolbarBindingBase toolbar;
    public final TextView askQuestion;

    protected FragmentAskQuestionBinding(Object bindingComponent, View root, int localFieldCount,
                                Button btnCancel, EditText message, ProgressBar pb,
                                ToolbarBindingBase toolbar, TextView tvAskQuestion) {
        super(bindingComponent, root, localFieldCount);
        // The btnSubmit field is filled from the parameter named btnCancel. The field name, not the
        // parameter name, is what callers see.
        this.btnSubmit = btnCancel;
        this.etMessage = message;
        this.pb = pb;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        // The tvAskQuestion parameter is stored as askQuestion. The subclass passes slot 2 here.
        this.askQuestion = tvAskQuestion;
    }
}
