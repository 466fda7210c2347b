/*
 * Shows a venue map as a zoomable TileView with one marker per pin, a spinner that picks a pin by
 * name, and a callout on the picked pin. setupViews ends by attaching the presenter and asking it
 * for pins. The presenter answers through showLocation, which builds the map, then either fills
 * the spinner or jumps to the pin passed in the arguments, and sends an analytics record. Every
 * selection, whether from the spinner, a marker tap or the arguments, goes through showPinDetails,
 * which rebuilds the map with all pins and swaps the chosen pin's marker for a new one. pendingPin
 * and pendingZoom carry the previous selection between calls, and pinViews finds markers again by
 * pin id.
 */
package com.prinonor.ievent_remastered.ui.main.map

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinonor.ievent_remastered.databinding.ProfileBindingBase
import com.prinonor.ievent_remastered.events.CloseSpinnerEvent
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.LocationItem
import com.prinonor.ievent_remastered.models.PinsItem
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.DrawerLocker
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ThemeManager
import com.qozix.tileview.TileView
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.UUID
import com.prinonor.ievent_remastered.config.AppConfig.imageBaseUrl

/**
 * The AnimationListener callbacks below are empty; this fragment is registered as the listener of
 * zoomInAnimation.
 */
class MapFragment : BaseFragment(), Animation.AnimationListener, MapContract.View {
    private var toolbarTitle: String = ""

    /**
     * These are the argument keys: newInstance writes all four and onCreate reads them back.
     */
    companion object {
        private const val ARG_OPEN_FROM_AGENDA_DETAIL =
            "ARG_OPEN_FROM_AGENDA_DETAIL"
        private const val ARG_OPEN_FROM_SPEAKER_AGENDA_DETAIL =
            "ARG_OPEN_FROM_SPEAKER_AGENDA_DETAIL"
        private const val ARG_TOOLBAR_TITLE =
            "ARG_TOOLBAR_TITLE"
        private const val ARG_PINS =
            "ARG_PINS"


        /**
         * pin is stored for any caller, but onCreate reads it only when openFromAgendaDetail is
         * true. toolbarTitle is non-null here, which the !! in onCreate relies on.
         */
        fun newInstance(toolbarTitle: String, openFromSpeakerAgendaDetail:Boolean,openFromAgendaDetail: Boolean,pin: PinsItem?): MapFragment {
            val fragment = MapFragment()
            val bundle = Bundle()
            bundle.putBoolean(ARG_OPEN_FROM_AGENDA_DETAIL, openFromAgendaDetail)
            bundle.putBoolean(ARG_OPEN_FROM_SPEAKER_AGENDA_DETAIL, openFromSpeakerAgendaDetail)
            bundle.putParcelable(ARG_PINS, pin)
            bundle.putString(ARG_TOOLBAR_TITLE, toolbarTitle)

            fragment.arguments = bundle
            return fragment
        }
    }

    fun setupToolbar() {
        binding.toolbarLayout.toolbarTitle.text = toolbarTitle
        binding.toolbarLayout.backButton.setOnClickListener {
            // The back press goes to the host activity before the click is tracked.
            mBaseActivity.handleBackPress()
            EventTracker.trackClick(AnalyticsEvents.MAP, AnalyticsEvents.BACK_BUTTON)
        }

    }

    private lateinit var binding: ProfileBindingBase
    lateinit var presenter: MapContract.Presenter
    private var openFromAgendaDetail : Boolean = false
    private var openFromSpeaker: Boolean = false
    private var selectedLocation: LocationItem? = null
    private var initialPin:PinsItem? = null
    /**
     * A marker tap sets this so the next showPinDetails re-adds pendingPin's marker with the
     * bounce and leaves the tapped marker unanimated; that same call clears it again.
     */
    var pendingZoom: Boolean = false
    /**
     * Holds the last pin chosen from the spinner or the arguments; a marker tap does not change
     * it.
     */
    var pendingPin:PinsItem? = null
    lateinit var tileView: TileView
    lateinit var eventBus: EventBus
    private var tileWidth: Int = 0
    private var tileHeight: Int = 0
    private var screenWidth: Int = 0
    private var screenHeight: Int = 0
    private lateinit var adapter: MapAdapter
    /**
     * Starts as an empty list and is replaced by the loaded location's pins in showLocation; it
     * becomes null when the location has none.
     */
    var pins: List<PinsItem>? = ArrayList()
    lateinit var appExecutors: AppExecutors
    /**
     * Maps a pin id to the marker last placed for it. A null id is a valid key, and a later put
     * for the same id overwrites the earlier marker.
     */
    private val pinViews: HashMap<String?, ImageView> = HashMap()
    lateinit var zoomInAnimation: Animation
    /**
     * Multiplier from pin coordinates and the base map size to map pixels, recomputed on every
     * buildTileView.
     */
    private var scale: Int = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            openFromAgendaDetail = it.getBoolean(ARG_OPEN_FROM_AGENDA_DETAIL)
            openFromSpeaker = it.getBoolean(ARG_OPEN_FROM_SPEAKER_AGENDA_DETAIL)
            // The !! requires the title argument, which newInstance always sets.
            toolbarTitle = it.getString(ARG_TOOLBAR_TITLE)!!

            if (openFromAgendaDetail)
                initialPin = it.getParcelable(ARG_PINS)
        }

    }


    /**
     * Unlocks the drawer in every case, pairing with the lock taken in onCreateView in
     * agenda-detail mode; the host activity must implement DrawerLocker.
     */
    override fun onDestroyView() {
        (activity as DrawerLocker).setDrawerLocked(false)

        super.onDestroyView()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false)
        if (openFromAgendaDetail)
            (activity as DrawerLocker).setDrawerLocked(true)

        // eventBus must be assigned before the view is created; onStop unregisters it.
        eventBus.register(this)

        setupToolbar()
        // setupViews ends by attaching the presenter and loading pins, so the binding and toolbar
        // must be ready before it runs.
        setupViews()

        return binding.root
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.pb.visibility = View.VISIBLE
        }

    }

    override fun isGpsEnabled(): Boolean {
        return AppUtils.isNetworkConnected(mBaseActivity)

    }



    override fun showEmpty() {
        binding.title.visibility = View.VISIBLE
    }

    override fun showError(message: String) {
        binding.pb.visibility = View.GONE
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_SHORT).show()
        binding.errorLayout.root.visibility = View.VISIBLE
    }

    /**
     * When text is non-empty, keeps only pins whose name contains it, ignoring case, then sorts
     * the kept names case-insensitively behind a leading "All locations" entry. For example, pins
     * "b" and "A" with empty text give "All locations", "A", "b"; with text "a" only "A" remains.
     */
    fun setPinsData(pins: List<PinsItem>, text:String) {

        var list:MutableList<PinsItem> = mutableListOf<PinsItem>()
        for (pin in pins){
            if (text.isNotEmpty()){
                if (pin.name?.lowercase()!!.contains(text.lowercase())){
                    list.add(pin)
                }
            }
            else
                list.add(pin)
        }

        val pinsNames:MutableList<String> = ArrayList()

        for (pin in list) {
            pin.name?.let { pinsNames.add(it) }
        }


        val listPinsNames: List<String> = if (pinsNames.size > 0)
            pinsNames.sortedWith(String.CASE_INSENSITIVE_ORDER)
        else
            ArrayList()

        // pinsNames is reused for the final list: it is cleared once the sorted copy exists, then
        // refilled.
        pinsNames.clear()
        pinsNames.add("All locations")

        if (listPinsNames.size > 0){
            pinsNames.addAll(listPinsNames)
        }

        val adapter = DropDownAdapter(mBaseActivity ,R.layout.spinner_item,pinsNames)

        binding.spinner1.setSelection(0,false)
        binding.spinner1.adapter = adapter

        // a single entry means only "All locations": nothing to filter
        if (!(adapter.isEmpty || adapter.getCount() >1)){
            binding.spinner1.isEnabled = false
            binding.group.visibility = View.GONE
        }


    }

    private fun setupSpinnerListener(){
        binding.spinner1.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                EventTracker.trackClick(AnalyticsEvents.MAP, AnalyticsEvents.FILTER_BY_LOCATIONS)

                // The literal must match the first entry added in setPinsData; choosing it redraws
                // the map with every pin and no selection.
                if(parent.getItemAtPosition(position)=="All locations"){
                    tileView.destroy()
                    pins?.let { buildTileView(it) }
                }
                else
                    pins?.let {
                        // Takes the first pin whose name equals the chosen entry, ignoring case;
                        // if none matches, the listener returns without touching the map.
                        val pin = it.firstOrNull { pin -> pin.name.equals(parent.getItemAtPosition(position).toString(), ignoreCase = true) } ?: return

                        showPinDetails(pin)
                        // Assigned after showPinDetails, so that call still sees the previous
                        // pendingPin.
                        pendingPin = pin

                    }


            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        })


    }

    override fun showLocation(locationItem: LocationItem) {
        // pins takes the location's list, which may be null; the map is built only for a non-null
        // list.
        pins = ArrayList()
        pins = locationItem.pins
        this.selectedLocation = locationItem

        if (locationItem.pins!=null)
            buildTileView(locationItem.pins!!)
        // In agenda-detail mode the spinner is never filled; the pin from the arguments is shown
        // and remembered instead.
        if (openFromAgendaDetail){
            showPinDetails(initialPin)
            pendingPin = initialPin
        }else
            pins?.let { setPinsData(it,"") }

        // Each call sends a new record with a fresh random UUID and the device's Android id.
        val uuid = UUID.randomUUID().toString()
        val androidId = AppUtils.getAndroidId(mBaseActivity)

        val analytics = Analytics(uuid, "42", "general", "android", androidId, "map_v")
        presenter.sendAnalytics(analytics)

    }

    override fun isActive(): Boolean {
        return isAdded
    }

    override fun setupViews() {

        if (ThemeManager.getCurrentTheme() != null) {
            // The divider's background must be a GradientDrawable; its stroke becomes 1 pixel in
            // the theme's secondary separation color.
            val background = binding.vFourthDivider.background as GradientDrawable
            background.setStroke(1, Color.parseColor(ThemeManager.getCurrentTheme()!!.sectionSeprationSecondary))
        }

        EventTracker.trackScreen(AnalyticsEvents.MAP, AnalyticsEvents.MAP_VIEW)

        // This must run before any buildTileView, because the map scale depends on screenHeight.
        readScreenSize(mBaseActivity)

        // Agenda-detail mode hides the filter group and the content views and shows the toolbar.
        if (openFromAgendaDetail) {

            binding.group.visibility = View.GONE
            binding.toolbarLayout.root.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
            binding.bar4.visibility = View.GONE
            binding.vThirdDivider.visibility = View.GONE
        }


        // The bounce animation is loaded once and shared by every marker that gets it.
        zoomInAnimation = AnimationUtils.loadAnimation(mBaseActivity, R.anim.bounce)
        zoomInAnimation.setAnimationListener(this)


        setupListeners()

        binding.rvLocations.visibility = View.GONE
        binding.rvView.visibility = View.GONE

        // Runs with whatever pins holds before loading; showLocation later replaces pins without
        // updating this adapter.
        pins?.let { setupRecyclerView(it) }

        // Attaching before loadPins lets the presenter call back into this view.
        presenter.attachView(this)
        presenter.loadPins()
    }

    /**
     * Throws if read before buildTileView has assigned tileView, as lateinit requires.
     */
    fun currentTileView(): TileView {
        return tileView
    }


    /**
     * Each call creates a new TileView and adds it to filterLayout. Callers clear the old one with
     * tileView.destroy() first.
     */
    private fun buildTileView(pins: List<PinsItem>) {

        // Only the previous TileView is removed from filterLayout; destroying it is left to the
        // caller.
        if (this::tileView.isInitialized)
            binding.filterLayout.removeView(tileView)
        tileView  = TileView(mBaseActivity)
        tileView = currentTileView()

        // tall screens get a larger map
        scale = if (screenHeight>=1920)
            5
        else
            3

        // A screen height of 1920 px or more gives scale 5 and a 5760 by 4010 map. Anything lower,
        // including the 0 left by a failed readScreenSize, gives scale 3 and 3456 by 2406.
        tileWidth= scale*1152
        tileHeight= scale*802
        tileView.setSize(tileWidth, tileHeight)


        // Bounds equal to the pixel size make marker coordinates plain map pixels.
        tileView.defineBounds(0.0, 0.0, tileWidth.toDouble(), tileHeight.toDouble())
        // Anchors of -0.5 center each marker on its point, and the map opens at half scale.
        tileView.setMarkerAnchorPoints(-.5f, -.5f)
        tileView.setScale(.5f)


        val map:ImageView = ImageView(mBaseActivity)
        binding.pbMain.visibility = View.VISIBLE
        // The base image loads asynchronously, and pbMain stays visible until either callback
        // hides it.
        LastModifiedCache.loadImage(mBaseActivity,imageBaseUrl("http://events.example/client/data/42/") + selectedLocation?.image, map, R.drawable.ievent_logo, R.drawable.ievent_logo,
            object :LastModifiedCache.LoadCallback{
                override fun onFailure() {
                    binding.pbMain.visibility = View.GONE

                }

                override fun onSuccess(imageLastModified: String) {
                    binding.pbMain.visibility = View.GONE

                }

            })
        // Index 0 puts the map image before the children added afterwards, so it is drawn beneath
        // them.
        tileView.addView(map,0)

        binding.filterLayout.addView(tileView)
        addPinViews(pins)
    }


    fun addPinViews(pins: List<PinsItem>) {


        for (pinItem in pins) {

            // A pin with either coordinate exactly 0.0 gets no marker.
            if (pinItem.xcoords ==0.0 || pinItem.ycoords ==0.0)
                continue

            // A map position is 1.5 times the pin coordinate times scale, so x = 100 at scale 3
            // gives 450.
            val module = (pinItem.xcoords!! + pinItem.xcoords!!*.5)*scale
            val ypoint = (pinItem.ycoords!! + pinItem.ycoords!!*0.5)*scale

            val mPin = ImageView(mBaseActivity)
            mPin.setImageResource(R.drawable.location_pin)
            mPin.setColorFilter(
                Color.parseColor(ThemeManager.getCurrentTheme()!!.secondaryColor),
                PorterDuff.Mode.MULTIPLY
            )
            mPin.setOnClickListener(pinClickListener)
            mPin.setAnimation(null)
            // The tag carries the pin so pinClickListener can recover it.
            mPin.setTag(pinItem)
            tileView.addMarker(mPin, module, ypoint, null, null)
            pinViews.put(pinItem.id,mPin)
        }

        // Handler() binds to the calling thread's looper, and pb is hidden one second after the
        // markers are placed.
        Handler().postDelayed(Runnable {
            binding.pb.visibility = View.GONE
        }, 1000)

    }

    private fun setupRecyclerView(pins: List<PinsItem>) {

        adapter = MapAdapter(pins,appExecutors,presenter,null)
        binding.rvLocations.layoutManager = LinearLayoutManager(mBaseActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvLocations.adapter = adapter

    }

    /**
     * The pin comes from the view's tag, so only views tagged with a PinsItem may use this
     * listener.
     */
    private val pinClickListener = object :View.OnClickListener{
        override fun onClick(v: View?) {
            pendingZoom = true

            val item:PinsItem = v!!.tag as PinsItem
            showPinDetails(item)


        }

    }

    override fun setupListeners() {

        binding.errorLayout.retryButton.setOnClickListener {binding.errorLayout.root.visibility = View.GONE;presenter.loadPins()  }

        setupSpinnerListener()

    }

    /**
     * Requires an existing tileView, which is destroyed and then rebuilt with all pins and fresh
     * markers before the selection is drawn.
     */
    override fun showPinDetails(item: PinsItem?) {
        tileView.destroy()
        pins?.let { buildTileView(it) }
        binding.rvLocations.visibility = View.GONE
        binding.rvView.visibility = View.GONE
        tileView.setVisibility(View.VISIBLE)
        AppUtils.hideKeyboard(mBaseActivity)

        val oldPin = pinViews.get(item?.id)       // clear previous pin

       // The freshly built marker for item is removed so its replacement can sit at the same
       // point.
       tileView.removeMarker(oldPin)
        var zoomView: ImageView? = null
        // Only after a marker tap: pendingPin's plain marker is replaced by one carrying the
        // bounce, stored under the same id.
        if (pendingZoom && pendingPin!=null) {
            val oldPin = pinViews.get(pendingPin?.id)       // clear previous pin

            tileView.removeMarker(oldPin)
            zoomView = ImageView(mBaseActivity)

            zoomView.setImageResource(R.drawable.location_pin)
            zoomView.setColorFilter(Color.parseColor(ThemeManager.getCurrentTheme()!!.secondaryColor), PorterDuff.Mode.MULTIPLY)
            zoomView.setTag(pendingPin)

            zoomView.setAnimation(zoomInAnimation)

            val xpoint2 = (pendingPin!!.xcoords!! + pendingPin!!.xcoords!!*.5)*scale
            val ypoint2 = (pendingPin!!.ycoords!! + pendingPin!!.ycoords!!*.5)*scale
            // add the marker

            tileView.addMarker(zoomView, xpoint2, ypoint2, null, null)
            zoomView.setOnClickListener(pinClickListener)
            pinViews.put(pendingPin?.id,zoomView)

        }

        // add a marker

        val marker:ImageView= ImageView(mBaseActivity)
        marker.setImageResource(R.drawable.location_pin)
        marker.setColorFilter(Color.parseColor(ThemeManager.getCurrentTheme()!!.secondaryColor), PorterDuff.Mode.MULTIPLY)
        marker.setTag(item)

        // The selected marker bounces only when the selection did not come from a marker tap;
        // after a tap, pendingZoom is cleared here instead.
        if (!pendingZoom)
            marker.setAnimation(zoomInAnimation)
        else
            pendingZoom =false


        marker.setOnClickListener(pinClickListener)
        // Stored even when item is null, under a null key, but then the marker is never added to
        // the map.
        pinViews.put(item?.id,marker)

        if (item != null) {
            val xpoint = (item.xcoords!! + item.xcoords!!*.5)*scale
            val ypoint= (item.ycoords!! + item.ycoords!!*.5)*scale

            tileView.addMarker(marker, xpoint, ypoint, null, null);


            // add a callout
            val callout: SampleCallout = SampleCallout(mBaseActivity, item.name,  ThemeManager.getCurrentTheme())
            // Anchors of -0.5 and -1.6 center the callout horizontally and raise it 1.6 times its
            // height above the point.
            tileView.addCallout(callout, xpoint, ypoint, -.5f, -1.6f)



            callout.showAnimation()


            // Centering on the pin is posted 100 ms later instead of running at once on the
            // just-built TileView.
            Handler().postDelayed(Runnable {
                tileView.slideToAndCenter(xpoint, ypoint)
            }, 100)
        }




    }



    fun readScreenSize(act: Activity) {
        // Both sizes are reset first, so if getMetrics is missing the height stays 0 and
        // buildTileView uses scale 3.
        screenWidth = 0
        screenHeight = 0
        try {
            val dm = DisplayMetrics()
            val windowManager = act.windowManager
            windowManager.defaultDisplay.getMetrics(dm)
            screenWidth = dm.widthPixels
            screenHeight = dm.heightPixels
        } catch (pie: NoSuchMethodError) {
            Log.i("error", "it can't work")
        }

    }


    override fun onStop() {
        // After this, closeSpinnerEvent no longer receives events.
        eventBus.unregister(this)
        super.onStop()
    }


    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationStart(animation: Animation?) {

    }

    /**
     * Hands the spinner to AppUtils.detachSpinner whenever a CloseSpinnerEvent is posted while
     * this fragment is registered.
     */
    @Subscribe
    fun closeSpinnerEvent(event: CloseSpinnerEvent) {
        AppUtils.detachSpinner(binding.spinner1)
    }


}
