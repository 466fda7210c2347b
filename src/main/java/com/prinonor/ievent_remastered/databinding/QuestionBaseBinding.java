/*
 * Holds the question screen's views: the question number and text, an options list with its own
 * ProgressBar, a submit text with a loader stored as linkedInLoader, a skip text with its loader,
 * a background text, an end view, a barrier, a no-record text, a progress view, and an included
 * toolbar binding. Some constructor parameters land in renamed fields: progressBar→pb,
 * optionsList→rvOptions, skipLoader→skiploader, toolbarLayout→toolbar.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class QuestionBaseBinding extends BaseBinding {
    public final Barrier btnBarrier;
    public final ProgressBar linkedInLoader;
    public final TextView noRecordFound;
    public final ProgressBar pbRecyclerview;
    public final View pb;
    public final TextView questionBg;
    public final View questionEndView;
    public final RecyclerView rvOptions;
    public final ProgressBar skiploader;
    public final ToolbarBindingBase toolbar;
    public final CustomTextView tvQuestion;
    public final CustomTextView tvQuestionNumber;
    public final CustomTextView tvSkipQuestion;
    public final TextView tvSubmitText;

    protected QuestionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier btnBarrier
        , ProgressBar linkedInLoader
        , TextView noRecordFound
        , View progressBar
        , ProgressBar pbRecyclerview
        , TextView questionBg
        , View questionEndView
        , RecyclerView optionsList
        , ProgressBar skipLoader
        , ToolbarBindingBase toolbarLayout
        , CustomTextView tvQuestion
        , CustomTextView tvQuestionNumber
        , CustomTextView tvSkipQuestion
        , TextView tvSubmitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBarrier = btnBarrier;
        this.linkedInLoader = linkedInLoader;
        this.noRecordFound = noRecordFound;
        this.pbRecyclerview = pbRecyclerview;
        this.pb = progressBar;
        this.questionBg = questionBg;
        this.questionEndView = questionEndView;
        this.rvOptions = optionsList;
        this.skiploader = skipLoader;
        this.toolbar = toolbarLayout;
        // Registers the toolbar binding as a child, so its rebinds run through this binding.
        setContainedBinding(this.toolbar);
        this.tvQuestion = tvQuestion;
        this.tvQuestionNumber = tvQuestionNumber;
        this.tvSkipQuestion = tvSkipQuestion;
        this.tvSubmitText = tvSubmitText;
    }

}
