/*
 * Maps a German postal code to its city names from a bundled CSV asset. The first lookup reads the
 * whole file on the IO dispatcher, and the map is then kept in memory for later calls. Unknown
 * codes yield an empty list.
 */
package de.obrevex.podologix.features.customers.data

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostalCodeRepository(private val context: Context) {
    private var postalCodeCache: Map<String, List<String>>? = null
    
    suspend fun lookupCities(postalCode: String): List<String> {
        val cache = postalCodeCache ?: loadPostalCodeCache().also { postalCodeCache = it }
        return cache[postalCode] ?: emptyList()
    }
    
    // Each line of the asset: postal code;city|city|...
    private suspend fun loadPostalCodeCache(): Map<String, List<String>> = withContext(Dispatchers.IO) {
        val cache = HashMap<String, List<String>>(8192)
        context.assets.open("plz_ort_de.csv").use { inputStream ->
            BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                reader.lineSequence().forEach { line ->
                    val separatorIndex = line.indexOf(';')
                    // Lines with no semicolon, or one at the start, are skipped, so an empty code
                    // never becomes a key.
                    if (separatorIndex > 0) {
                        val plz = line.substring(0, separatorIndex)
                        val citiesPart = line.substring(separatorIndex + 1)
                        // A later line with the same code replaces the earlier one; for example
                        // "01234;X|Y" maps to [X, Y].
                        cache[plz] = citiesPart.split('|')
                    }
                }
            }
        }
        cache
    }
}
