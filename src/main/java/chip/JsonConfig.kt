package chip

/** Settings of a JSON format: option bits and the class discriminator mode. */
class JsonConfig(val flags: Int, val mode: Byte)
