/*
 * Hosts the chat screen. onCreate reads a ChatHelperModel from the arguments. onCreateView then
 * styles the input and send button from the theme, builds a reversed RecyclerView backed by
 * ChatAdapter, attaches the fragment to the presenter and asks it for history. The presenter calls
 * back showMessages, which puts incoming messages ahead of the adapter's newList, keeps one
 * message per creation time and scrolls to position 0. A send passes a network check before it
 * reaches the presenter. The companion's isResumed and attendeeId tell other code whether a chat
 * is in the foreground and for which attendee.
 */
package com.prinonor.ievent_remastered.ui.main.chat

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinonor.ievent_remastered.databinding.ChatBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.ChatHelperModel
import com.prinonor.ievent_remastered.models.ChatModel
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R

/**
 * Chat UI
 */
class ChatFragment : BaseFragment(), ChatContract.View {
    /**
     * Stays null when no arguments were supplied. All reads go through ?., so a missing helper
     * gives empty or "null" text instead of a crash.
     */
    private var helperModel: ChatHelperModel? = null

    /**
     * mPresenter and appExecutors must be assigned before onCreateView, because setupViews reads
     * both. Reading either earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: ChatContract.Presenter
    lateinit var binding: ChatBinding
    lateinit var adapter: ChatAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var appExecutors: AppExecutors
    /**
     * When false, showMessages ignores every update.
     */
    private var autoScroll = true

    override fun isActive(): Boolean {
        return this.isAdded
    }

    /**
     * Must run after binding is inflated. It attaches the view to the presenter before loading
     * history, so the presenter has a view to call back.
     */
    override fun setupViews() {
        EventTracker.trackClick(AnalyticsEvents.chatCategory(), AnalyticsEvents.chatOpened())

        //  Hiding and Showing keyboard
        mBaseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        //  Set Chat Fragment Attendee ID
        attendeeId = helperModel?.attendeeeId.toString()

        //  Set Send Button Color
        val sendBtnBg = binding.btnSend.background as GradientDrawable
        // Falls back to a fixed colour when no theme is set. The input background below uses !!
        // instead, so a missing theme still throws in this method.
        sendBtnBg.setStroke(1, Color.parseColor(ThemeManager.currentTheme?.primaryColor ?: "#4567a3"))
        sendBtnBg.setColor(Color.parseColor(ThemeManager.currentTheme?.primaryColor ?: "#4567a3"))
        // Starts grey, which matches the empty-text state that the text watcher sets.
        binding.btnSend.setTextColor(Color.parseColor("#9E9E9E"))

        val bg = binding.etText.background as GradientDrawable
        bg.setColor(Color.parseColor(ThemeManager.currentTheme!!.sectionSeprationPrimary))

        setupRecyclerView()

        mPresenter.attachView(this)
        mPresenter.loadChatHistory(helperModel)
    }

    /**
     * Does nothing until setupRecyclerView has created the adapter. Example: incoming [A(t1),
     * B(t2)] plus newList [B'(t2), C(t3)] merge to A, B, B', C. The de-duplication then keeps A,
     * B, C, because the first message with each creation time wins and the incoming copy takes
     * precedence.
     */
    override fun showMessages(chatList: List<ChatModel>) {
        if (this::adapter.isInitialized) {
            if (autoScroll) {

                val finalNewList = ArrayList<ChatModel>()

                for (com in chatList) {
                    finalNewList.add(com)
                }

                finalNewList.addAll(adapter.newList)

                //  Drop messages with a repeated creation time
                val shortedNewList = ArrayList<ChatModel>()
                // HashSet.add returns false for a creation time it has already seen. All messages
                // with a null creation time collapse into one.
                val prodId = HashSet<Any?>()
                for (com in finalNewList) {
                    if (prodId.add(com.created)) {
                        shortedNewList.add(com)
                    }
                }

                adapter.submitList(shortedNewList)

                //  Move to position 0 once the new list has been set
                Handler().postDelayed(
                        object : Runnable {
                            override fun run() {
                                layoutManager.scrollToPosition(0)
                            }
                        }, 50)
            }
        }
    }

    /**
     * The "param1" key must match the key used by newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            helperModel = arguments!!.getParcelable("param1")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat, container, false)
        // The order matters: setupViews builds the adapter and starts the history load before the
        // toolbar and listeners are wired.
        setupViews()
        setupToolbar()
        setupListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ChatFragment.isResumed = true
        // A null helper or attendee id stores the text "null" here, not an empty string.
        attendeeId = helperModel?.attendeeeId.toString()
    }

    override fun onPause() {
        super.onPause()
        ChatFragment.isResumed = false
        // Clears the id so other code no longer treats this attendee's chat as open.
        attendeeId = ""
    }

    override fun setupListeners() {
        binding.etText.addTextChangedListener(textWatcher)

        binding.btnSend.setOnClickListener {
            val theChosenOne = binding.etText
            // isEmpty only checks for zero length, so text made only of spaces is still sent.
            if (!TextUtils.isEmpty(theChosenOne.text.toString())) {
                EventTracker.trackClick(AnalyticsEvents.chatCategory(), AnalyticsEvents.chatSend())
                AppUtils.hideKeyboard(mBaseActivity)
                // The progress bar is shown before the network check. On no connection,
                // sendMessage hides it but leaves the typed text in place.
                showProgress(true)
                this.sendMessage(theChosenOne.text.toString())
            }
        }
    }

    /**
     * Hiding the progress bar also clears the input, so a presenter that calls showProgress(false)
     * after a send empties the field.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            binding.pb.visibility = View.VISIBLE
        } else {
            binding.pb.visibility = View.GONE
            binding.etText.text.clear()
        }
    }

    override fun showMainProgress(show: Boolean) {
        if (show) {
            binding.pbMain.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the main progress bar's space in the layout, unlike the send
            // progress bar, which uses GONE.
            binding.pbMain.visibility = View.INVISIBLE
        }
    }

    private fun sendMessage(content: String) {

        if (AppUtils.isNetworkConnected(mBaseActivity)) {
            mPresenter.sendMessage(helperModel, content)
        } else {
            binding.pb.visibility = View.GONE
            Toast.makeText(mBaseActivity, "Please connect to the internet", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Custom watcher to show text various colors
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            Log.d("text watcher", s.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            Log.d("text watcher", s.toString())
        }

        // The send button text is grey while the input is empty and white otherwise.
        override fun afterTextChanged(s: Editable?) {

            if (s.toString().length == 0) {
                binding.btnSend.setTextColor(Color.parseColor("#9E9E9E"))
            } else {
                binding.btnSend.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    fun setupToolbar() {
        // Shows an empty title when there is no helper.
        binding.toolbar.toolbarTitle.text = helperModel?.attendeeName ?: ""

        //  Toolbar Buttons Actions
        binding.toolbar.backButton.setOnClickListener {
            mBaseActivity.handleBackPress()
            EventTracker.trackClick(AnalyticsEvents.chatCategory(), AnalyticsEvents.chatBack())
        }
    }

    //  Setup Chat List
    fun setupRecyclerView() {
        // reverseLayout draws position 0 at the bottom, and stackFromEnd fills rows from that end.
        // The adapter starts empty and captures helperModel at construction.
        layoutManager = LinearLayoutManager(mBaseActivity)
        adapter = ChatAdapter(emptyList(), helperModel, this.appExecutors, this.mPresenter, mBaseActivity, null)
        layoutManager.reverseLayout = true
        layoutManager.stackFromEnd = true
        binding.rvChat.layoutManager = layoutManager
        binding.rvChat.adapter = adapter
    }

    companion object Companion {

        /**
         * If the chat mode is open
         */
        var isResumed = false
            /**
             * Only ChatFragment can write these flags. Other code can only read them.
             */
            private set

        //  Variable to check if our SUB-Chat Fragment is open and what attendeeId has this screen been opened for
        var attendeeId = ""
            private set


        /**
         * Stores the helper under "param1", which onCreate reads back from the arguments.
         */
        fun
                newInstance(param1: ChatHelperModel): ChatFragment {
            val fragment = ChatFragment()
            val args = Bundle()
            args.putParcelable("param1", param1)
            fragment.arguments = args
            return fragment
        }
    }
}
