/*
 * Holds the state of the screen where scan results are reviewed and deleted. It keeps a flat list
 * of header and content items for groups of similar images, the current selection, and dialog
 * flags. The UI sees read-only LiveData or StateFlow views. Internal accessors let helpers in this
 * module, such as ToggleItemSelection, write the mutable holders. Creation starts loading the
 * groups and observing events. Deletion, toggling and rebuilding the list run in viewModelScope on
 * Dispatchers.IO, so that work stops when the view model is cleared.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.database.AppDatabase
import ee.evralor.garterio.database.ImageDaoImpl
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import android.content.Context
import imagereader.ImageFileReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.Collections

class ScanReviewViewModel(
    internal val contextProvider: () -> Context,
    internal val settingsRepo: SettingsRepoImpl,
    internal val onCleaningDone: (Long) -> Unit
) : ViewModel() {

    private val _isSelectedAll = MutableLiveData(false)
    val isSelectedAll: LiveData<Boolean> = _isSelectedAll
    internal val mutableIsSelectedAll get() = _isSelectedAll

    internal val _items = MutableStateFlow<List<CleanerItem>>(emptyList())
    val items: StateFlow<List<CleanerItem>> = _items
    internal val mutableItems get() = _items

    private val groups: MutableList<List<GroupEntry>> = Collections.synchronizedList(mutableListOf())

    /**
     * Indexed by groupId: updateGroupSelection reads a group with allGroups.getOrNull(groupId), so
     * each list's position must match its entries' groupId.
     */
    internal val allGroups: MutableList<MutableList<GroupEntry>> = Collections.synchronizedList(mutableListOf())

    internal val expandedGroupIds: MutableSet<Int> = Collections.synchronizedSet(mutableSetOf())

    private val _showConfirmDialog = MutableLiveData<Boolean>()
    val showConfirmDialog: LiveData<Boolean> = _showConfirmDialog
    internal val mutableShowConfirmDialog get() = _showConfirmDialog

    private val _selectedSize = MutableLiveData<Long>()
    val selectedSize: LiveData<Long> = _selectedSize
    internal val mutableSelectedSize get() = _selectedSize

    private val _deletionFailed = MutableLiveData(false)
    val deletionFailed: LiveData<Boolean> = _deletionFailed
    internal val mutableDeletionFailed get() = _deletionFailed

    private val _nothingSelected = MutableLiveData<Boolean>()
    val nothingSelected: LiveData<Boolean> = _nothingSelected
    internal val mutableNothingSelected get() = _nothingSelected

    private val _showFavoritesDialog = MutableLiveData<Boolean>()
    val showFavoritesDialog: LiveData<Boolean> = _showFavoritesDialog
    internal val mutableShowFavoritesDialog get() = _showFavoritesDialog

    /** The uris of the deletion waiting for its result. */
    internal val pendingUris: MutableList<Uri> = Collections.synchronizedList(mutableListOf())

    /**
     * Built from the application context rather than whatever context the provider returns, so the
     * reader does not keep an Activity alive.
     */
    internal val storageHelper = ImageFileReader(
        contextProvider().applicationContext,
        3
    )

    /**
     * Null when nothing is selected. Otherwise it holds the index to start at within a group and
     * the uris of that whole group.
     */
    private val _selection = MutableStateFlow<Pair<Int, List<Uri>>?>(null)
    val selection = _selection.asStateFlow()
    internal val mutableSelection get() = _selection

    internal val imageDao : ImageDaoImpl = AppDatabase.getDatabase(contextProvider().applicationContext).imageDao()

    /**
     * Loading runs on IO and observing on viewModelScope's default main dispatcher. Both start
     * with the view model and end when it is cleared.
     */
    init {
        Log.d("ScanReviewViewModel", "(re)Loading items from the scan results")
        viewModelScope.launch(Dispatchers.IO) {
            loadItemGroups()
        }
        Log.d("ScanReviewViewModel", "Observing image deletion events")
        viewModelScope.launch {
            observeEvents()
        }
    }

    /**
     * Handles the successful deletion of items.
     */
    internal fun handleDeletionSuccess(
        uris: List<Uri>,
        reportCleaningDone : Boolean
    ) {
        Log.d("ScanReviewViewModel", "Handling successful deletion of items: $uris")

        // Returns at once; deleteUris and the reportCleaningDone flag are handled later on IO, so
        // the items may still be listed when this returns.
        viewModelScope.launch(Dispatchers.IO) {
            deleteUris(uris, reportCleaningDone)
        }
    }

    internal fun refreshAfterDeletion() {
        // Reload the items after database deletion
        viewModelScope.launch(Dispatchers.IO) { buildDisplayList() }
    }

    /**
     * Returns at once; prepareDeletion runs on IO inside viewModelScope.
     */
    fun deleteSelectedItems() {
        viewModelScope.launch(Dispatchers.IO) {
            prepareDeletion()
        }
    }

    /**
     * Called when the user confirms deletion in the dialog.
     */
    fun confirmDeletion() {
        Log.d("ScanReviewViewModel", "confirmDeletion called.")
        deleteSelectedItems()
        // Hidden right after the deletion is launched, without waiting for it to finish.
        _showConfirmDialog.value = false
    }

    /**
     * Called when the user cancels deletion or dismisses the dialog.
     */
    fun cancelDeletion(shouldAskAgain: Boolean) {
        Log.d("ScanReviewViewModel", "cancelDeletion called.")
        // A true shouldAskAgain launches setNeverShowDeleteConfirmation on IO; the dialog is
        // hidden in both cases.
        if (shouldAskAgain) {
            viewModelScope.launch(Dispatchers.IO) {
                setNeverShowDeleteConfirmation()
            }
        }
        _showConfirmDialog.value = false
    }

    /**
     * Turns a tapped position in items into a selection. A header selects its whole group from
     * index 0, and a content item selects its group starting at that entry. For example, tapping
     * the third image of group 4 gives Pair(2, uris of allGroups[4]). An out-of-range position or
     * an unknown group clears the selection; other item types are only logged.
     */
    fun updateGroupSelection(index: Int) {
        val item = items.value.getOrNull(index)
        when(item) {
            null -> { _selection.value = null }
            is HeaderItem -> {
                val selectedGroup = allGroups.getOrNull(item.group.groupId)?.map { it.uri }
                if (selectedGroup == null) {
                    _selection.value = null
                    return
                }
                // compareAndSet only replaces a null selection, so an existing selection stays
                // until it becomes null again.
                _selection.compareAndSet(null, Pair(0, selectedGroup))
            }
            is ContentItem -> {
                val selectedGroup = allGroups.getOrNull(item.entry.groupId)
                if (selectedGroup == null) {
                    _selection.value = null
                    return
                }
                // If the uri is not in the group, indexOfFirst returns -1, and that value becomes
                // the stored index.
                val index = selectedGroup.indexOfFirst { it.uri == item.entry.uri }
                _selection.compareAndSet(null, Pair(index, selectedGroup.map { it.uri }))
            }
            else -> {
                Log.d("ScanReviewViewModel", "Unsupported item type found at index $index")
            }
        }
    }

    fun toggleSelection(index: Int) {
        Log.d("ScanReviewViewModel", "toggleSelection called with index: $index")
        viewModelScope.launch(Dispatchers.IO) {
            // ToggleItemSelection is built for this index and view model, then invoked as a
            // function on IO.
            ToggleItemSelection(index, this@ScanReviewViewModel)()
        }
    }
}
