/*
 * Turns the signed-in user's stored customers and the current search text into list UI state. On
 * creation it reads the user id and, if there is one, combines the repository stream with the
 * search flow. The customers are sorted by lowercase name and then filtered by the query. A
 * customer is kept without a snippet when a visible field matches, kept with its field and an
 * excerpt when only a detail field matches, and dropped otherwise. updateSearch feeds the search
 * flow and mirrors the text into the state.
 */
package de.obrevex.podologix.features.customers.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Kunde as Customer
import de.obrevex.podologix.features.auth.data.AuthService
import de.obrevex.podologix.core.common.suche.CustomerWithMatch
import de.obrevex.podologix.core.common.suche.HiddenMatch
import de.obrevex.podologix.core.common.suche.LowercaseNameComparator
import de.obrevex.podologix.core.common.suche.NoMatch
import de.obrevex.podologix.core.common.suche.SearchField
import de.obrevex.podologix.core.common.suche.SearchHelper
import de.obrevex.podologix.core.common.suche.ThenByLowercaseNameComparator
import de.obrevex.podologix.core.database.repository.CustomerRepository
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class CustomerListViewModel(
    authService: AuthService,
    kundeRepository: CustomerRepository
) : ViewModel() {

    /**
     * This is the flow the combine reacts to; searchQuery exposes it read-only to the screen.
     */
    private val searchInput = MutableStateFlow("")
    val searchQuery = searchInput.asStateFlow()

    private val _uiState = MutableStateFlow(CustomerListUiState())
    val uiState = _uiState.asStateFlow()

    init {
        val userId = authService.userId
        if (userId == null) {
            // No customer flow starts on this path, so isLoading stays true and customers stays
            // empty.
            _uiState.update { it.copy(isLoggedIn = false) }
        } else {
            // Every new repository emission and every search change reruns this block, which
            // re-sorts and re-filters the whole list.
            kundeRepository.observeCustomers(userId)
                .combine(searchInput) { kunden, suchbegriff ->
                    val sortierte = kunden.sortedWith(ThenByLowercaseNameComparator(LowercaseNameComparator()))

                    // An empty or whitespace-only query keeps every customer and attaches no
                    // match.
                    val ergebnisse = if (suchbegriff.isBlank()) {
                        sortierte.map { CustomerWithMatch(it, null) }
                    } else {
                        val term = suchbegriff.trim()
                        // mapNotNull drops customers for which no field contains the term.
                        sortierte.mapNotNull { kunde ->
                            when (val m = findeVersteckterTreffer(kunde, term.trim())) {
                                null -> null
                                NoMatch -> CustomerWithMatch(kunde, null)
                                is HiddenMatch -> CustomerWithMatch(kunde, m)
                            }
                        }
                    }

                    CustomerListUiState(
                        isLoggedIn = true,
                        isLoading = false,
                        customers = ergebnisse
                    )
                }
                .flowOn(AppDispatchers.io)
                .onEach { state -> _uiState.value = state }
                .launchIn(viewModelScope)
        }
    }

    // A hit in the visible fields needs no snippet; otherwise the first detail field containing
    // the term yields a shortened excerpt around the hit, and no hit at all yields null.
    private fun findeVersteckterTreffer(kunde: Customer, suchbegriff: String) = run {
        if (suchbegriff.isEmpty()) return@run NoMatch

        val sichtbareFelder = listOfNotNull(
            kunde.vorname,
            kunde.nachname,
            kunde.telefon,
            kunde.email,
            kunde.strasse,
            kunde.ort
        )
        // A case-insensitive hit in any non-null visible field counts as a plain match, because
        // the row already shows that text.
        if (sichtbareFelder.any { it.contains(suchbegriff, ignoreCase = true) }) return@run NoMatch

        val felder = buildList<Pair<SearchField, String>> {
            SearchHelper.addField(this, SearchField.DIAGNOSE, kunde.diagnose)
            SearchHelper.addField(this, SearchField.SCHMERZ, kunde.schmerz)
            SearchHelper.addField(this, SearchField.NOTIZEN, kunde.notizen)
            kunde.anamnese?.let { anamnese ->
                SearchHelper.addField(this, SearchField.ALLERGIEN, anamnese.allergien)
                SearchHelper.addField(this, SearchField.FUSSFEHLSTELLUNG, anamnese.fussfehlstellungText)
                SearchHelper.addField(this, SearchField.ZEHENFEHLSTELLUNG, anamnese.zehenfehlstellungText)
                SearchHelper.addField(this, SearchField.ZUSATZINFORMATIONEN, anamnese.zusatzinformationen)
            }
        }

        // The first hit wins, in this order: diagnose, schmerz, notizen, then the four anamnese
        // fields when anamnese is present.
        val (feld, text) = felder.firstOrNull { it.second.contains(suchbegriff, ignoreCase = true) }
            ?: return@run null

        // The search is repeated on the normalised text, because normalising can shift or remove
        // the hit. If the term is no longer found (index -1), the first 60 characters are used
        // instead.
        val bereinigt = SearchHelper.whitespaceRegex.replace(text, " ").trim()
        val index = bereinigt.indexOf(suchbegriff, ignoreCase = true)
        val ausschnitt = if (index < 0) {
            bereinigt.take(60)
        } else {
            // The excerpt keeps 20 characters before the hit and 40 after it. For example, a
            // 4-letter hit at index 50 in a 200-character text gives start 30 and ende 94, with
            // ellipses on both sides.
            val start = (index - 20).coerceAtLeast(0)
            val ende = (index + suchbegriff.length + 40).coerceAtMost(bereinigt.length)
            buildString {
                if (start > 0) append("\u2026")
                append(bereinigt.substring(start, ende).trim())
                if (ende < bereinigt.length) append("\u2026")
            }
        }
        HiddenMatch(feld, ausschnitt)
    }

    fun updateSearch(suchbegriff: String) {
        searchInput.value = suchbegriff
        _uiState.update { it.copy(searchQuery = suchbegriff) }
    }

    /**
     * Clearing goes through updateSearch, so the search flow and the state's query are reset
     * together.
     */
    fun clearSearch() {
        updateSearch("")
    }

}
