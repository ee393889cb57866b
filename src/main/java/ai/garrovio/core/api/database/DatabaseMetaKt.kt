package ai.garrovio.core.api.database
