package ai.garrovio.tools.config

// Default settings of the library
object GarrovioConfig {
    object csv {
        const val maxColumns: Int = 512
        const val maxSymbols: Int = 4096
    }

    object sampling {
        const val defaultSampleSize: Int = 1000
    }
}
