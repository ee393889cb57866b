package ai.garrovio.types.graph.settings

import ai.garrovio.tools.config.GarrovioConfig

// How many rows to read as a sample
data class SampleSettings(val sampleSize: Int = GarrovioConfig.sampling.defaultSampleSize)
