/*
 * Primitive-type introspection for FileInfo that supplies its default value.
 */
package ai.garrovio.core.graph.dataimage

import ai.garrovio.core.graph.introspection.type.base.PrimitiveTypeIntrospection
import ai.garrovio.types.api.sources.EmptyDataSourceProperties
import ai.garrovio.types.identifiers.DataSourceId

data object FileInfoIntrospection : PrimitiveTypeIntrospection<FileInfo> {


    /**
     * Has the same field values as FileInfo.emptyFileInfo, so data-class equality treats the two
     * as equal.
     */
    override val defaultValue: FileInfo = FileInfo(
        dataSourceId = DataSourceId.emptyDataSourceId,
        dataSourceProperties = EmptyDataSourceProperties.emptyDataSourceProperties
    )


}
