package com.prinonor.ievent_remastered.ui.main.invite

import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource

/**
 * This drives the Invite screen
 */
class InvitePresenter(private val  mGenRepo : AppRemoteDataSource) : InviteContract.Presenter{

        /**
         * Must be set by attachView before any other call; reading it earlier throws.
         */
        private lateinit var mView : InviteContract.View

    // sends the adapter position of the list item selected
    override fun updateSelection(position : Int, isChecked : Boolean) {
        // The presenter only relays the toggle; the view owns the checked state.
        mView.updateContact(position,isChecked)
    }

    override fun sendInvites(map: HashMap<String, Any>) {
        //show progress bar
        mView.setLoading(true)

        // Only the active check guards late results; loading stays shown if the view is gone.
        mGenRepo.fetchAppData(map,object : AppRemoteDataSource.SimpleCallback{
            override fun onSuccess() {
                //if the view is still visible
                if (mView.isActive()) {
                    // dismiss progress bar
                    mView.setLoading(false)
                    // notify the view that the request succeeded
                    mView.showSuccess()
                }
            }

            override fun onError(message: String) {
                //if the view is still visible
                if (mView.isActive()) {
                    // dismiss progress bar
                    mView.setLoading(false)
                    // notify the view that an error occured
                    mView.showError(message)
                }
            }

        })

    }

    override fun attachView(view: InviteContract.View) {
        this.mView = view
    }

    override fun start() {
    }


}
