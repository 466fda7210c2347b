package com.prinonor.ievent_remastered.ui.main.agenda.detail.ask_question

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import com.prinonor.ievent_remastered.databinding.FragmentAskQuestionBinding
import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.DrawerLocker
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R

/**
 * Shows a form for asking a question about one agenda session and passes the text to the
 * presenter, which drives loading and error display back through this view.
 */
class AskQuestionFragment : BaseFragment(), AskQuestionContract.View {
    private lateinit var binding: FragmentAskQuestionBinding
    lateinit var mPresenter: AskQuestionContract.Presenter

    private lateinit var session: AgendaSessionsItem



    companion object {
        // Argument key for the session
        private const val ARG_SESSION = "ARG_SESSION"

        // Function that creates a new fragment instance
        fun newInstance(item: AgendaSessionsItem): AskQuestionFragment {
            // The session goes in as a Parcelable argument, so the fragment must be created here
            // for onCreate to find it.
            val fragment = AskQuestionFragment()
            val args = Bundle()
            args.putParcelable(ARG_SESSION, item)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check if arguments are passed into the fragment
        arguments?.run {
            // If so, retrieve the session
            session = getParcelable(ARG_SESSION)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate view and obtain an instance of the binding class.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ask_question, container, false)

        (activity as DrawerLocker).setDrawerLocked(true)
        setupToolbar()
        setupViews()
        return binding.root
    }

    override fun setupViews() {
        // Pan mode moves the window to keep the focused message field visible instead of resizing
        // the layout.
        mBaseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding.etMessage.setTextColor(Color.parseColor(ThemeManager.refreshTheme()!!.primaryColor))
        binding. btnSubmit.setTextColor(Color.parseColor(ThemeManager.refreshTheme()!!.textColorBg))

        val drawable = binding.etMessage.background as GradientDrawable
        drawable.setStroke(1, ContextCompat.getColor(mBaseActivity,R.color.grey_300))

        val drawableSubmit = binding.btnSubmit.background as GradientDrawable
        drawableSubmit.setStroke(1, Color.parseColor("#ebebeb"))
        drawableSubmit.setColor(Color.parseColor("#ebebeb"))

        var mCursorDrawable = AppCompatResources.getDrawable(mBaseActivity,R.drawable.cursor);
        var wrappedDrawable = DrawableCompat.wrap(mCursorDrawable!!);
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(ThemeManager.refreshTheme()!!.primaryColor));

        EventTracker.trackScreen(AnalyticsEvents.askQuestionScreen(), AnalyticsEvents.screenOpened())
        mPresenter.attachView(this)
        setupListeners()
    }

    override fun setupListeners() {
        binding.btnSubmit.setOnClickListener {
            EventTracker.trackClick(AnalyticsEvents.askQuestionScreen(), AnalyticsEvents.submitPressed())
            // This error text must stay identical to the one showError exempts, or an empty submit
            // would close the screen.
            if(binding.etMessage.text==null || binding.etMessage.text.length==0){
                val drawable = binding.etMessage.background as GradientDrawable
                drawable.setStroke(1, Color.RED)

                binding.etMessage.setHintTextColor(Color.RED)
                showError("please enter your message")

            }else {
                mPresenter.submitQuestion(binding.etMessage.text.toString(), session.sessionId.toString())
            }
        }


        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text greys out the submit button again; it stays clickable, so the empty
                // check in the click listener still applies.
                if(s.length==0) {


                    val drawable = binding.btnSubmit.background as GradientDrawable
                    drawable.setStroke(1, Color.parseColor("#ebebeb"))
                    drawable.setColor(Color.parseColor("#ebebeb"))
                    binding. etMessage.setHintTextColor( ContextCompat.getColor(mBaseActivity,R.color.grey1));

                }
                else {

                    // Typing restores the normal grey stroke, undoing the red one set by an empty
                    // submit.
                    val drawable = binding.etMessage.background as GradientDrawable
                    drawable.setStroke(1, ContextCompat.getColor(mBaseActivity,R.color.grey_300))


                    val drawableSubmit = binding.btnSubmit.background as GradientDrawable
                    drawableSubmit.setStroke(1,  Color.parseColor(ThemeManager.refreshTheme()!!.primaryColor))
                    drawableSubmit.setColor(Color.parseColor(ThemeManager.refreshTheme()!!.primaryColor))

                }


            }
        })
    }

    /**
     * While loading, input and submit are disabled and the button text is cleared so only the
     * progress bar shows.
     */
    override fun setLoading(loading: Boolean) {

        if(loading){
            binding.pb.visibility=View.VISIBLE
            binding.etMessage.isEnabled=false
            binding.etMessage.isFocusable=false
            binding.btnSubmit.isClickable=false
            binding.btnSubmit.text=""
            binding.btnSubmit.background = mBaseActivity.getDrawable(R.drawable.button_bg_circular_grey)
        }else{
            binding.pb.visibility=View.GONE
            binding.etMessage.isEnabled=true
            binding.etMessage.isFocusable=true
            binding.btnSubmit.isClickable=true
            binding.btnSubmit.text="Submit"
            binding.btnSubmit.background = mBaseActivity.getDrawable(R.drawable.button_bg_circular)
        }

    }


    override fun hasValidInput(): Boolean {
       // Only network availability is checked here; empty text is caught earlier by the submit
       // listener.
       return AppUtils.isNetworkAvailable(mBaseActivity)
    }

    override fun showError(message:String) {
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_SHORT).show()
        // Only these two messages keep the screen open; any other error toast is followed by
        // returning to the previous screen after 1000 ms.
        if(message!="please enter your message" && message!="Please check your internet connection") {
            Handler().postDelayed({
                mBaseActivity.handleBackPress()
            }, 1000)
        }
    }

    override fun isActive(): Boolean {
        return w()
    }

    fun setupToolbar() {
        //setup title

        if(session.name!!.length>26){
            var title = session.name!!.substring(0,24)

            binding.toolbar.toolbarTitle.text=  "${title}..."
        }else {
            binding.toolbar.toolbarTitle.text = session.name
        }

        //setup back button listener
        binding.toolbar.backButton.setOnClickListener {
            mBaseActivity.handleBackPress()
            EventTracker.trackClick(AnalyticsEvents.askQuestionScreen(), AnalyticsEvents.backPressed())
            }
        }

}
