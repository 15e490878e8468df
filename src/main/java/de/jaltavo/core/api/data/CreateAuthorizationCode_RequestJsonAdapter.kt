/*
 * Converts CreateAuthorizationCode.Request to and from JSON, using per-type adapters that the
 * constructor fetches once from Moshi. Reading stores each recognised key in a nullable local and
 * skips unknown keys. It builds the Request only after the object ends and throws for any required
 * field that is absent. Writing emits all six keys in declaration order.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import de.jaltavo.core.api.data.CreateAuthorizationCode.Request

class CreateAuthorizationCode_RequestJsonAdapter : JsonAdapter<Request> {

	private val options: JsonReader.Options
	private val consumerIdentificationAdapter: JsonAdapter<ConsumerIdentification>
	private val memberTokenAuthenticationAdapter: JsonAdapter<MemberTokenAuthentication>
	private val stringAdapter: JsonAdapter<String>
	private val intAdapter: JsonAdapter<Int>
	private val nullableStringAdapter: JsonAdapter<String?>

	constructor(moshi: Moshi) {
		// The position of each name is the index selectName returns, so the branches in fromJson
		// must follow this order.
		options = JsonReader.Options.of("consumerIdentification", "authentication", "clientID", "responseType", "redirectURI", "state")
		consumerIdentificationAdapter = moshi.adapter(ConsumerIdentification::class.java, emptySet<Annotation>(), "consumerIdentification")
		memberTokenAuthenticationAdapter = moshi.adapter(MemberTokenAuthentication::class.java, emptySet<Annotation>(), "authentication")
		stringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "clientID")
		intAdapter = moshi.adapter(Int::class.java, emptySet<Annotation>(), "responseType")
		// This uses the same String type as stringAdapter, which serves both clientID and state,
		// but its null results are kept because redirectURI is the only optional property.
		nullableStringAdapter = moshi.adapter(String::class.java, emptySet<Annotation>(), "redirectURI")
	}

	/**
	 * Capacity 53 matches the output length: 21 characters for the prefix, 31 for the class name
	 * and 1 for the parenthesis.
	 */
	override fun toString(): String = buildString(53) {
		append("GeneratedJsonAdapter(").append("CreateAuthorizationCode.Request").append(')')
	}

	override fun fromJson(reader: JsonReader): Request {
		var consumerIdentification: ConsumerIdentification? = null
		var authentication: MemberTokenAuthentication? = null
		var clientID: String? = null
		var responseType: Int? = null
		var redirectURI: String? = null
		var state: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// An unknown key is dropped together with its value.
					reader.skipName()
					reader.skipValue()
				}
				// An explicit JSON null for a required property fails at once, and a repeated key
				// replaces the earlier value.
				0 -> consumerIdentification = consumerIdentificationAdapter.fromJson(reader)
						?: throw Util.unexpectedNull("consumerIdentification",
								"consumerIdentification", reader)
				1 -> authentication = memberTokenAuthenticationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authentication",
						"authentication", reader)
				2 -> clientID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientID",
						"clientID", reader)
				3 -> responseType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("responseType",
						"responseType", reader)
				// There is no null check here, so a null value and an absent key both leave
				// redirectURI null.
				4 -> redirectURI = nullableStringAdapter.fromJson(reader)
				5 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
						"state", reader)
			}
		}
		reader.endObject()
		// Missing required keys are reported only here, checked in property order, so the first
		// absent one is the one named.
		return Request(
				consumerIdentification = consumerIdentification
						?: throw Util.missingProperty("consumerIdentification", "consumerIdentification", reader),
				authentication = authentication ?: throw Util.missingProperty("authentication", "authentication",
						reader),
				clientID = clientID ?: throw Util.missingProperty("clientID", "clientID", reader),
				responseType = responseType ?: throw Util.missingProperty("responseType", "responseType", reader),
				redirectURI = redirectURI,
				state = state ?: throw Util.missingProperty("state", "state", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: Request?) {
		// A top-level null is rejected, so callers that need nulls must use a nullSafe wrapper.
		if (value_ == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		with(writer) {
			beginObject()
			name("consumerIdentification")
			consumerIdentificationAdapter.toJson(this, value_.consumerIdentification)
			name("authentication")
			memberTokenAuthenticationAdapter.toJson(this, value_.authentication)
			name("clientID")
			stringAdapter.toJson(this, value_.clientID)
			name("responseType")
			intAdapter.toJson(this, value_.responseType)
			name("redirectURI")
			// The name is written even when redirectURI is null.
			nullableStringAdapter.toJson(this, value_.redirectURI)
			name("state")
			stringAdapter.toJson(this, value_.state)
			endObject()
		}
	}
}
