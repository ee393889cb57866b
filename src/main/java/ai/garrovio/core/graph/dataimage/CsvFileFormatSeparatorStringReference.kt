package ai.garrovio.core.graph.dataimage

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to CsvFileFormat.separatorString with a String getter signature; get throws
 * ClassCastException when the receiver is not a CsvFileFormat.
 */
internal object CsvFileFormatSeparatorStringReference : PropertyReference1Impl(
    CsvFileFormat::class.java, "separatorString", "getSeparatorString()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as CsvFileFormat).separatorString
    }
}
