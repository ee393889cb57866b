@file:JvmName("TableDataKt")

package ai.garrovio.core.table

fun TableData?.isNullOrEmpty(): Boolean = this == null || previewRows.isEmpty()
