/*
 * Converts ConfigurationItems to and from a JSON object with three list fields. Each list is read
 * and written by an adapter that the constructor obtains once from the given Moshi. Reading
 * matches each name by index against the options table and skips unknown names. Writing emits all
 * three names in a fixed order, passing null lists on to the list adapters.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ATTENTION: Generated Code. DO NOT MODIFY BY HAND!
 */
class ConfigurationItemsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigurationItems>() {
  /**
   * selectName returns a position in this table, so branches 0, 1 and 2 below must keep this
   * order; -1 means no name matched.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collect", "pay", "rewardsDrawer")

  private val nullableListOfCollectAdapter: JsonAdapter<List<Collect>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Collect::class.java), emptySet(), "collect")

  private val nullableListOfPayAdapter: JsonAdapter<List<Pay>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Pay::class.java), emptySet(), "pay")

  private val nullableListOfRewardsDrawerAdapter: JsonAdapter<List<RewardsDrawer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RewardsDrawer::class.java), emptySet(), "rewardsDrawer")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigurationItems)"

  override fun fromJson(reader: JsonReader): ConfigurationItems {
    reader.beginObject()

    var collect: List<Collect>? = null
    var pay: List<Pay>? = null
    var rewardsDrawer: List<RewardsDrawer>? = null

    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value, and an absent name leaves null; for example,
      // {"pay":[],"pay":null} yields pay = null and collect = null.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> collect = nullableListOfCollectAdapter.fromJson(reader)
        1 -> pay = nullableListOfPayAdapter.fromJson(reader)
        2 -> rewardsDrawer = nullableListOfRewardsDrawerAdapter.fromJson(reader)
      }
    }

    reader.endObject()
    return ConfigurationItems(
        collect = collect,
        pay = pay,
        rewardsDrawer = rewardsDrawer
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfigurationItems?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("collect")
    nullableListOfCollectAdapter.toJson(writer, value.collect)

    writer.name("pay")
    nullableListOfPayAdapter.toJson(writer, value.pay)

    writer.name("rewardsDrawer")
    nullableListOfRewardsDrawerAdapter.toJson(writer, value.rewardsDrawer)

    writer.endObject()
  }
}
