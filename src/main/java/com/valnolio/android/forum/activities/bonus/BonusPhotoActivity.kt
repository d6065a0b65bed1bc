/*
 * Shows photos handed over in the launching intent on a Compose screen. onCreate reads the photo
 * list and the selected photo, builds BonusPhotoViewModel through its Factory, and gives
 * BonusPhotoScreen that view model with finish as the back action. requestStoragePermission asks
 * for write storage access, and onRequestPermissionsResult answers a granted request with a toast.
 */
package com.valnolio.android.forum.activities.bonus

import android.Manifest
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.bonus.compose.BonusPhotoScreen
import com.valnolio.android.forum.activities.bonus.viewmodel.BonusPhotoViewModel
import com.valnolio.android.forum.bean.NewPhoto
import com.valnolio.android.forum.common.UtilTools

class BonusPhotoActivity : AppCompatActivity() {

    private lateinit var viewModel: BonusPhotoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.StyleBlack)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Sets the extras class loader so NewPhoto parcelables can be rebuilt when the extras are
        // read below.
        intent.extras?.classLoader = NewPhoto::class.java.classLoader

        val photos = intent.getParcelableArrayListExtra<NewPhoto>("photos")
        val select = intent.getParcelableExtra<NewPhoto>("select")

        // ViewModelProvider returns the existing view model after a configuration change, so the
        // photos and select given to the factory are used only on first creation.
        viewModel = ViewModelProvider(
            this,
            BonusPhotoViewModel.Factory(application, photos, select)
        )[BonusPhotoViewModel::class.java]

        setContent {
            BonusPhotoScreen(viewModel = viewModel, onBackClick = ::finish)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The toast shows only for a matching request code with the permission now held; a denial
        // shows nothing.
        if (requestCode == PERMISSION_CODE &&
            UtilTools.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            Toast.makeText(this, R.string.title_success, Toast.LENGTH_SHORT).show()
        }
    }

    fun requestStoragePermission() {
        // Nothing is requested when isNewWritePermission is true or the permission is already
        // held.
        if (!UtilTools.isNewWritePermission() &&
            !UtilTools.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_CODE
            )
        }
    }

    companion object {
        private const val PERMISSION_CODE = 1000
    }
}
