/*
 * Describes the shape of AuthorizationType to the introspection framework. Each of its four fields
 * is set up through addField with the introspection of its value type and UI labels. The default
 * instance is assembled from those field types' own defaults. properties lists the same four
 * fields in declaration order, and createBuilder starts edits from an existing value.
 */
package ai.garrovio.core.graph.node.api

import ai.garrovio.core.graph.introspection.base.PropertyIntrospection
import ai.garrovio.core.graph.introspection.base.TypeIntrospectionBase
import ai.garrovio.core.graph.introspection.base.addField
import ai.garrovio.core.graph.introspection.property.PropertiesBagMap
import ai.garrovio.core.graph.introspection.property.Property
import ai.garrovio.core.graph.introspection.type.base.StringTypeIntrospection
import ai.garrovio.core.graph.node.api.enums.AuthorizationKind

object AuthorizationTypeIntrospection : TypeIntrospectionBase<AuthorizationType>() {
  /**
   * The placeholder is display text only. The stored default for this field comes from
   * StringTypeIntrospection in defaultValue.
   */
  val bearerToken: PropertyIntrospection<AuthorizationType, String> =
    addField(
      AuthorizationType::bearerToken,
      StringTypeIntrospection,
      uiProperties =
        PropertiesBagMap(
          mapOf(
            Property.humanName to "Token",
            Property.placeholder to "e.g., sk-qasRs\u2026XH8f2",
          ),
        ),
    )

  val login: PropertyIntrospection<AuthorizationType, String> =
    addField(
      AuthorizationType::login,
      StringTypeIntrospection,
      uiProperties =
        PropertiesBagMap(
          mapOf(
            Property.humanName to "Username",
            Property.placeholder to "Optional",
          ),
        ),
    )

  val password: PropertyIntrospection<AuthorizationType, String> =
    addField(
      AuthorizationType::password,
      StringTypeIntrospection,
      uiProperties =
        PropertiesBagMap(
          mapOf(
            Property.humanName to "Password",
            Property.placeholder to "********",
          ),
        ),
    )

  /**
   * Only a humanName is needed here, so the single-pair PropertiesBagMap form is used instead of a
   * map.
   */
  val kind: PropertyIntrospection<AuthorizationType, AuthorizationKind> =
    addField(
      AuthorizationType::kind,
      AuthorizationKindIntrospection,
      uiProperties = PropertiesBagMap(Property.humanName to "Authorization"),
    )

  /**
   * Each field copies its type introspection's default, so a change to StringTypeIntrospection or
   * AuthorizationKindIntrospection defaults changes this value too.
   */
  override val defaultValue: AuthorizationType =
    AuthorizationType(
      bearerToken = StringTypeIntrospection.defaultValue,
      login = StringTypeIntrospection.defaultValue,
      password = StringTypeIntrospection.defaultValue,
      kind = AuthorizationKindIntrospection.defaultValue,
    )

  /**
   * Listing order follows the field declarations above. A new field must be added here as well as
   * declared.
   */
  override val properties: List<PropertyIntrospection<AuthorizationType, Any?>> =
    listOf(bearerToken, login, password, kind)

  /**
   * The builder is seeded with the given value rather than with defaultValue.
   */
  override fun createBuilder(value: AuthorizationType): AuthorizationTypeBuilder =
    AuthorizationTypeBuilder(value)
}
