/*
 * The kinds of data source; EMPTY marks that no file has been chosen.
 */
package ai.garrovio.types.api.sources

enum class DataSourceType {
    EMPTY,
    UNKNOWN,
    CSV,
    XLSX,
}
