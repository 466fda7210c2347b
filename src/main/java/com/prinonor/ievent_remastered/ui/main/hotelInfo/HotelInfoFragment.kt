/*
 * Shows one hotel's details, which a presenter loads and then delivers through the View callbacks
 * showHotelInfo, showEmpty, showError and setLoading. The presenter is attached and started when
 * the view is created, and again on each retry tap. showHotelInfo stores the response, fills the
 * contact rows, adds one constrained row per description item and sends an analytics record. Row
 * taps can open a shared WebViewFragment for the map or the website, start an email chooser, or
 * show a call dialog that asks for CALL_PHONE through EasyPermissions before dialing. The web view
 * title comes from sharedTitle, a static field in the companion object that every instance shares.
 */
package com.prinonor.ievent_remastered.ui.main.hotelInfo

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.prinonor.ievent_remastered.databinding.ExtraItemBinding
import com.prinonor.ievent_remastered.databinding.HotelDetailsBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.HotelInfoResponse
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ClickThrottle
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R
import pub.devrel.easypermissions.EasyPermissions
import java.util.UUID

class HotelInfoFragment : BaseFragment(),
    HotelInfoContract.View,
    EasyPermissions.PermissionCallbacks {

    /**
     * Request code for the CALL_PHONE request. onPermissionsGranted and onActivityResult call
     * dialPhone only when this code matches.
     */
    private val callPhoneRequestCode = 1

    /**
     * Read from the "param1" and "param2" argument keys in onCreate, and null when the fragment
     * has no arguments.
     */
    private var param1Value: String? = null
    private var param2Value: String? = null
    /**
     * Must be assigned before onCreateView, because setupViews calls attachView and start on it.
     * Reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: HotelInfoContract.Presenter
    lateinit var appHelper: AppExecutors
    /**
     * One instance serves both the map tap and the website tap, and each tap replaces its
     * arguments bundle before it is added.
     */
    lateinit var webViewFragment: WebViewFragment
    /**
     * Set by showHotelInfo. The click handlers check isInitialized before they read it.
     */
    lateinit var hotelResponse: HotelInfoResponse
    private lateinit var binding: HotelDetailsBinding

    companion object {

        /**
         * Because this is static, the last newInstance or setSharedTitle call sets the title for
         * every instance. For example, newInstance("A") followed by newInstance("B") gives both
         * fragments the web view title "B".
         */
        private var sharedTitle: String? = null

        /**
         * The title goes into the shared static field, not into the new fragment's arguments.
         */
        fun newInstance(title: String): HotelInfoFragment {
            val fragment = HotelInfoFragment()
            sharedTitle = title
            return fragment
        }

        fun setSharedTitle(s: String?) {
            sharedTitle = s
        }

    }

    /**
     * Backed by isAdded, so it is false before the fragment is attached and after it is removed.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1Value = it.getString("param1")
            param2Value = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the system attaches the returned root to the container.
        // binding must be set before setupViews, since the listeners and presenter callbacks use
        // it.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_hotel_info,
            container,
            false
        )

        setupViews()

        return binding.root
    }

    override fun setupViews() {

        // Runs on every view creation, so a return from the back stack tracks the screen again.
        EventTracker.trackScreen(AnalyticsEvents.hotelInfoScreen, AnalyticsEvents.hotelInfoView)

        setupListeners()
        // The view is attached before start so that any callback the presenter makes during start
        // has a view to reach.
        mPresenter.attachView(this)
        mPresenter.start()

    }

    override fun setLoading(active: Boolean) {
        if (active) {
            binding.pb.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the progress bar's space in the layout, whereas GONE would remove
            // it.
            binding.pb.visibility = View.INVISIBLE
        }
    }

    override fun setupListeners() {
        binding.hotelBottom.hotelListHeaderLocationDetail.setOnClickListener {
            // A tap acts only when ClickThrottle.tryClick returns true, which gates repeated taps
            // on the same view.
            if (ClickThrottle.tryClick(it)) {

                EventTracker.trackClick(
                    AnalyticsEvents.hotelInfoScreen,
                    AnalyticsEvents.hotelMapClick
                )

                openMapFragment()
            }
        }

        binding.hotelBottom.hotelListHeaderContactDetail.setOnClickListener {
            if (ClickThrottle.tryClick(it)) {

                EventTracker.trackClick(
                    AnalyticsEvents.hotelInfoScreen,
                    AnalyticsEvents.hotelPhoneClick
                )

                // The tap does nothing until a response with a non-null hotel has arrived.
                if (::hotelResponse.isInitialized && hotelResponse.hotel != null) {
                    // The dialog is declared first as a nullable var so the negative button's
                    // lambda can refer to its own dialog.
                    var mAlertDialog: AlertDialog? = null
                    // The title shows the phone number. CALL only requests the permission, and the
                    // dialing happens later in onPermissionsGranted.
                    mAlertDialog = AlertDialog.Builder(mBaseActivity).setTitle(hotelResponse.hotel?.phone)
                        .setPositiveButton("CALL") { _, _ ->
                            requestCallPermission(callPhoneRequestCode)
                        }.setNegativeButton(
                            "CANCEL"
                        ) { _, _ ->
                            mAlertDialog?.cancel()
                        }.setCancelable(false).create()
                    // Together with setCancelable(false), this leaves the two buttons as the only
                    // way to dismiss the dialog.
                    mAlertDialog.setCanceledOnTouchOutside(false)
                    // Dialog buttons exist only once the dialog is shown, so the theme colors are
                    // applied here. Color.parseColor throws IllegalArgumentException on a color
                    // string it cannot parse.
                    mAlertDialog.setOnShowListener {
                        val alertDialog = mAlertDialog!!
                        if (ThemeManager.getCurrentTheme() != null) {
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                .setTextColor(Color.parseColor(ThemeManager.getCurrentTheme()!!.primaryColor))
                        }
                        if (ThemeManager.getCurrentTheme() != null) {
                            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                .setTextColor(Color.parseColor(ThemeManager.getCurrentTheme()!!.textColorPrimary))
                        }
                    }
                    mAlertDialog.show()
                }
            }
        }

        binding.hotelBottom.hotelListHeaderEmailDetail.setOnClickListener {
            if (ClickThrottle.tryClick(it)) {

                EventTracker.trackClick(
                    AnalyticsEvents.hotelInfoScreen,
                    AnalyticsEvents.hotelEmailClick
                )

                sendEmail()
            }
        }

        binding.hotelBottom.hotelListHeaderWebsiteDetail.setOnClickListener {
            if (ClickThrottle.tryClick(it)) {
                EventTracker.trackClick(
                    AnalyticsEvents.hotelInfoScreen,
                    AnalyticsEvents.hotelWebsiteClick
                )

                openWebsiteFragment()
            }
        }

        binding.err.retryButton.setOnClickListener {
            // Hides the error panel and runs the presenter's start again.
            binding.err.root.visibility = View.GONE
            mPresenter.start()
        }


    }

    /**
     * Only shows the empty message; showHotelInfo hides it again.
     */
    override fun showEmpty() {
        binding.noRecordFound.visibility = View.VISIBLE
    }

    override fun showError() {
        binding.err.root.visibility = View.VISIBLE
        binding.err.retryButton.visibility = View.VISIBLE
    }

    private fun openMapFragment() {
        if (!::hotelResponse.isInitialized) return
        FragmentNavigator.addFragmentWithAnimation(
            mBaseActivity,
            hotelResponse.hotel?.coordinates?.let { coordinates ->
                val url: String = ("https://maps.google.com/maps?q="
                        + coordinates.latitude) + "," + coordinates.longitude
                val bundle = Bundle()
                bundle.putString(webViewFragment.loadUrlKey, url)
                bundle.putString(webViewFragment.titleKey, sharedTitle)
                // Marks the map as the source and clears the website, sponsor and banner flags.
                bundle.putBoolean(webViewFragment.isFromHotelMapKey, true)
                bundle.putBoolean(webViewFragment.isFromHotelWebsiteKey, false)
                bundle.putBoolean(webViewFragment.isFromSponsorWebsiteKey, false)
                bundle.putBoolean(webViewFragment.isOpenBannerAdKey, false)
                webViewFragment.setArguments(bundle)
                webViewFragment
            },
            R.id.fullframeLayout,
            true,
            "webView",
            R.anim.in_from_right_fast,
            R.anim.out_to_right_fast,
            R.anim.in_from_left_fast,
            R.anim.out_to_right_fast,
            false
        )
    }

    private fun openWebsiteFragment() {
        if (!::hotelResponse.isInitialized) return
        // Same path as the map, but it loads the hotel's website string unchanged and marks the
        // source as the hotel website.
        FragmentNavigator.addFragmentWithAnimation(
            mBaseActivity,
            hotelResponse.hotel?.website?.let { website ->
                val bundle = Bundle()
                bundle.putString(
                    webViewFragment.loadUrlKey,
                    website
                )
                bundle.putString(webViewFragment.titleKey, sharedTitle)
                bundle.putBoolean(webViewFragment.isFromHotelMapKey, false)
                bundle.putBoolean(webViewFragment.isFromHotelWebsiteKey, true)
                bundle.putBoolean(webViewFragment.isFromSponsorWebsiteKey, false)
                bundle.putBoolean(webViewFragment.isOpenBannerAdKey, false)
                webViewFragment.setArguments(bundle)
                webViewFragment
            },
            R.id.fullframeLayout,
            true,
            "webView",
            R.anim.in_from_right_fast,
            R.anim.out_to_right_fast,
            R.anim.in_from_left_fast,
            R.anim.out_to_right_fast,
            false
        )
    }

    private fun sendEmail() {
        if (!::hotelResponse.isInitialized) return

        // ACTION_SEND with the message/rfc822 type narrows the chooser to mail apps. Subject and
        // body are the fixed strings "subject" and "message".
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "message/rfc822"
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "subject")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "message")
        // The recipient array always holds one entry, and that entry is null when the hotel or its
        // email is null.
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(hotelResponse.hotel?.email)
        )
        try {
            startActivity(Intent.createChooser(emailIntent, "Choose Email Client..."))
        } catch (ex: Exception) {
            // If no activity can handle the chooser, the exception message is shown as a toast.
            Toast.makeText(mBaseActivity, ex.message, Toast.LENGTH_LONG).show()
        }

    }

    private fun dialPhone() {
        // This method is reached only from the call dialog, which is shown only after
        // hotelResponse has been set.
        val uri = Uri.parse("tel:" + hotelResponse.hotel?.phone)
        // ACTION_CALL places the call directly, without the dialer, and needs the CALL_PHONE
        // permission.
        val intent = Intent(Intent.ACTION_CALL, uri)
        startActivity(intent)
    }

    fun requestCallPermission(requestCode: Int) {
        EasyPermissions.requestPermissions(
            this,
            getString(R.string.dummy_event_name),
            requestCode,
            Manifest.permission.CALL_PHONE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into onPermissionsGranted or onPermissionsDenied on
        // this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == callPhoneRequestCode) {
            dialPhone()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Each ordinary denial asks again. Only a permanent denial ends the prompts.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            requestCallPermission(requestCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with the call request code and RESULT_OK also dials.
        if (requestCode == callPhoneRequestCode && resultCode == Activity.RESULT_OK) {
            dialPhone()
        }
    }

    override fun showHotelInfo(hotelResponse: HotelInfoResponse) {

        // Clears any earlier error or empty state before the data is shown.
        binding.err.root.visibility = View.GONE
        binding.noRecordFound.visibility = View.GONE

        // Stored for the click handlers, which first check that it is set; a tap before the first
        // response arrives does nothing.
        this.hotelResponse = hotelResponse

        // When hotel is null, the views stay as they were, but the response is still stored and
        // the analytics record is still sent.
        hotelResponse.hotel?.let { hotel ->

            hotelResponse.hotel?.imageName?.let {
                LastModifiedCache.loadImage(
                    mBaseActivity,
                    it,
                    binding.hotelImage,
                    R.drawable.client_logo_placeholder_small,
                    R.drawable.client_logo_placeholder_small
                )
            }

            binding.hotelNameText.text = hotel.name
            binding.hotelDescText.text = hotel.hotelDescription

            // A blank field shows "Not Available", hides the row's arrow and turns off clicks on
            // the row. Nothing here turns clicks back on for a later response.
            if(hotel.address.isNullOrBlank()){
                binding.hotelBottom.hotelListHeaderMapAddress.text = "Not Available"
                binding.hotelBottom.hotelListHeaderHotelArrow.visibility = View.GONE
                binding.hotelBottom.hotelListHeaderLocationDetail.isClickable = false
            }else{
                binding.hotelBottom.hotelListHeaderMapAddress.text = hotel.address
            }

            if(hotel.phone.isNullOrBlank()){
                binding.hotelBottom.hotelListHeaderContactPhone.text = "Not Available"
                binding.hotelBottom.hotelListHeaderHotelphoneArrow.visibility = View.GONE
                binding.hotelBottom.hotelListHeaderContactDetail.isClickable = false
            }else{
                binding.hotelBottom.hotelListHeaderContactPhone.text = hotel.phone
            }

            if(hotel.website.isNullOrBlank()){
                binding.hotelBottom.hotelListHeaderWebsite.text = "Not Available"
                binding.hotelBottom.hotelListHeaderHotelwebsiteArrow.visibility = View.GONE
                binding.hotelBottom.hotelListHeaderWebsiteDetail.isClickable = false
            }else{
                binding.hotelBottom.hotelListHeaderWebsite.text = hotel.website
            }

            if(hotel.email.isNullOrBlank()){
                binding.hotelBottom.hotelListHeaderEmail.text = "Not Available"
                binding.hotelBottom.hotelListHeaderEmailArrow.visibility = View.GONE
                binding.hotelBottom.hotelListHeaderEmailDetail.isClickable = false
            }else{
                binding.hotelBottom.hotelListHeaderEmail.text = hotel.email
            }

            // Each description item is chained below the previous one
            var pHotelInfoItemTag = binding.includer.id
            // A null description is treated as an empty list. An empty list adds
            // no rows.
            for (item in hotel.description.orEmpty()) {

                // The inflater is looked up from the activity on each pass of the loop.
                val inflater =
                    mBaseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val newBinding: ExtraItemBinding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.dynamic_group,
                    binding.contentLayout,
                    false
                )

                // A null item gives a row with empty heading and text.
                newBinding.extraName.text = item?.heading ?: ""
                newBinding.extraText.text = item?.description ?: ""

                // ConstraintSet links views by id, so each inflated row needs a unique generated
                // id.
                val viewId = View.generateViewId()
                newBinding.root.id = viewId
                val set = ConstraintSet()
                // Index 0 only sets the child order. The row's on-screen position comes from the
                // constraint below.
                binding.contentLayout.addView(newBinding.root, 0)
                // The clone is taken after addView so that the set includes the new row, and
                // applyTo writes the constraints back. With two items, the first row's top
                // attaches to the includer's bottom and the second row's top to the first row's
                // bottom.
                set.clone(binding.contentLayout)
                set.connect(
                    viewId,
                    ConstraintSet.TOP,
                    pHotelInfoItemTag,
                    ConstraintSet.BOTTOM,
                    0
                )
                set.applyTo(binding.contentLayout)
                // The next row is anchored below this one. Each call adds new rows and does not
                // remove rows from earlier calls.
                pHotelInfoItemTag = newBinding.root.id
            }
        }

        // A fresh UUID on every call means each delivery, retries included, sends its own record.
        // The other fields are passed as fixed literals.
        val tap_uuid = UUID.randomUUID().toString()
        val android_id =
            AppUtils.getAndroidId(mBaseActivity)
        mPresenter.sendAnalytics(
            Analytics(
                tap_uuid,
                "42",
                "general",
                "android",
                android_id,
                "hotel_v"

            )
        )

    }

}
