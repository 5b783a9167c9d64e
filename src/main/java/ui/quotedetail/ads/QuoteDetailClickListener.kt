/*
 * Handles the quote detail screen's buttons, with one listener per button choosing its behaviour
 * from the action code: 0 toggles the favourite, 1 shares the text, 2 copies it, 3 opens the
 * background picker, 4 cycles the font, and any other code saves the image. Each branch reads the
 * current quote, lists or settings from the activity at click time, so those must be ready before
 * a click arrives. Results flow back through the activity: the favourite toggle gets the favourite
 * button, the font branch stores its choice and redraws through the activity's adapter, and the
 * save branch either saves or requests permissions under the activity's request code.
 */
package ui.quotedetail.ads

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import picker.ColorPickerHost
import com.telralin.muhabbatshayari.R
import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity
import callbacks.BackgroundSelectListener
import listeners.DialogDismissListener
import model.Quote
import app.quotes.ui.QuoteDetailAdapter
import app.ui.colorpicker.ColorPickerDialogCreator
import favorite.ui.FavoriteToggleCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class QuoteDetailClickListener(private val activity: QuoteDetailActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val favouriteButton = activity.binding.favouriteButton
                // The Quote is built from the id and text the activity shows at the moment of the
                // click.
                val favouriteToggle =
                    FavoriteToggleCoroutine(activity, Quote(activity.getCurrentQuoteId(), activity.getCurrentQuoteText()), favouriteButton)
                // The toggle runs on the IO dispatcher, off the main thread, in a new scope that
                // is not bound to the activity's lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    favouriteToggle.toggle()
                }
            }
            1 -> {
                val shareText = activity.getCurrentQuoteText()
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                }
                // The chooser makes the system show its app picker on every share instead of
                // reusing a default target.
                activity.startActivity(Intent.createChooser(shareIntent, "Share via"))
            }
            2 -> {
                val quoteText = activity.getCurrentQuoteText()
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("text", quoteText)
                clipboard.setPrimaryClip(clip)

                // Only on API 32 (Android 12L) and below does the app show its own toast, because
                // Android 13 and later show a system confirmation after a copy.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    Toast.makeText(activity, "Copied to Clipboard", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                // The host carries the background list and the activity holder, and the two
                // adapter handlers below work through this same host.
                val pickerHost = ColorPickerHost(activity).apply {
                    backgroundList = activity.BACKGROUND_RES_IDS
                    activityHolder = ActivityHolder(activity)
                }
                val inflater = LayoutInflater.from(pickerHost.activity)
                val dialogView = inflater.inflate(R.layout.dialog_image_selector, null)
                val dialog = Dialog(pickerHost.activity).apply {
                    // The transparent window background leaves only the inflated layout visible,
                    // without the default dialog frame.
                    window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                    setContentView(dialogView)
                }

                // The !! throws if the inflated layout lacks this id; the grid shows three
                // backgrounds per row.
                val recyclerView = dialogView.findViewById<RecyclerView>(R.id.imageRecyclerView)!!
                recyclerView.layoutManager = GridLayoutManager(pickerHost.activity, 3)
                val adapter = QuoteDetailAdapter()
                recyclerView.adapter = adapter

                dialogView.findViewById<ImageView>(R.id.backButton)!!.setOnClickListener(DialogDismissListener(dialog, 2))

                // Both handlers get the same host and dialog, so a background choice or a colour
                // pick acts on this dialog instance.
                adapter.context = BackgroundSelectListener(pickerHost, 2, dialog)

                adapter.filteredQuotes = ColorPickerDialogCreator(pickerHost, dialog)

                adapter.quotes = pickerHost.backgroundList
                dialog.show()
            }
            4 -> {
                // Advances the font index and wraps around after the last entry; for example, with
                // three fonts, position 2 goes back to 0.
                activity.fontPosition = if (activity.fontPosition < activity.FONT_RES_IDS.size - 1) activity.fontPosition + 1 else 0
                val typeFace = activity.FONT_RES_IDS[activity.fontPosition]
                // The font resource id, not its index, is saved under typeface in app_prefs; apply
                // writes in the background and does not block the click.
                val sharedPrefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                val editor = sharedPrefs.edit()
                editor.putInt("typeface", typeFace)
                editor.apply()
                // A full rebind redraws every visible item after the font change.
                activity.adapter.notifyDataSetChanged()
            }
            else -> {
                // Android 13 and later never grant the legacy storage permissions, so there the image
                // media access that is requested below is the one checked.
                val hasWritePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                // The read check follows the same split: READ_MEDIA_IMAGES on Android 13 and
                // later, READ_EXTERNAL_STORAGE before.
                val hasReadPermission = ContextCompat.checkSelfPermission(activity, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                if (hasWritePermission && hasReadPermission) {
                    activity.saveImage()
                } else {
                    // The request mirrors the checks above: one media permission on Android 13 and
                    // later, both legacy storage permissions before.
                    val requiredPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                    } else {
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    ActivityCompat.requestPermissions(activity, requiredPermission, activity.writePermissionRequestCode)
                }
            }
        }
    }
}
