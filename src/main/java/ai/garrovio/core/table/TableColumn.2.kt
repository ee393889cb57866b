package ai.garrovio.core.table

private const val NULL_VALUE_HASH = 0x8000000C.toInt()
