/*
 * Encodes HTTP header lists into HPACK bytes on an okio Buffer. It uses the static table and a
 * dynamic table that it keeps in step with what a decoder rebuilds. writeHeaders first emits any
 * pending table-size updates. It then chooses, for each header, an indexed, literal-with-indexing
 * or literal-without-indexing form. The indexed-literal forms call insertIntoDynamicTable, which
 * evicts the oldest entries by HPACK size and grows the backing array. Strings pass through
 * writeByteString and integers through writeInt's prefix encoding.
 */
package app.hpack

import okio.Buffer
import okio.ByteString
import java.util.Arrays

class HpackWriter(@JvmField val sink: Buffer) {
    /**
     * Sum of hpackSize over all live dynamic entries, kept at or below maxDynamicTableByteCount by
     * eviction.
     */
    @JvmField var dynamicTableByteCount = 0
    @JvmField var maxDynamicTableByteCount = 4096
    /**
     * MAX_VALUE means no smaller setting is pending. writeHeaders resets it to this value after
     * emitting.
     */
    @JvmField var smallestHeaderTableSizeSetting = Integer.MAX_VALUE
    @JvmField var headerTableSizeSettingUpdate = false
    /**
     * Filled from the end toward the start, so the newest entry sits at nextHeaderIndex + 1 and
     * the oldest at the last slot.
     */
    @JvmField var dynamicTable = arrayOfNulls<Header>(8)
    /**
     * The free slot the next insert writes into. It is -1 when every slot is used.
     */
    @JvmField var nextHeaderIndex = dynamicTable.size - 1
    @JvmField var entryCount = 0

    /**
     * Each header is matched against the static table first and then the dynamic table. The chosen
     * representation is appended to sink in list order.
     */
    fun writeHeaders(headerBlock: ArrayList<Header>) {
        if (headerTableSizeSettingUpdate) {
            if (smallestHeaderTableSizeSetting < maxDynamicTableByteCount) {
                // Table size update (001 prefix). A smaller setting is emitted before the current
                // max so the decoder sees both.
                writeInt(smallestHeaderTableSizeSetting, 31, 32)
            }

            headerTableSizeSettingUpdate = false
            smallestHeaderTableSizeSetting = Integer.MAX_VALUE
            writeInt(maxDynamicTableByteCount, 31, 32)
        }

        val size = headerBlock.size
        for (i in 0 until size) {
            val header = headerBlock[i]

            // Names are lowercased before lookup and before being written and stored.
            val name = header.name.toAsciiLowercase()
            val value = header.value
            var headerIndex = -1
            var headerNameIndex = -1

            StaticTable.NAME_TO_FIRST_INDEX[name]?.let {
                val staticIndex = it + 1
                headerNameIndex = staticIndex
                // For 1-based static indices 2 to 7, the value is checked against this entry and
                // the next one. A match on the next one gives it + 2.
                if (staticIndex > 1 && staticIndex < 8) {
                    if (StaticTable.STATIC_HEADER_TABLE[it].value == value) {
                        headerIndex = staticIndex
                    } else if (StaticTable.STATIC_HEADER_TABLE[staticIndex].value == value) {
                        headerIndex = it + 2
                    }
                }
            }

            if (headerIndex == -1) {
                for (j in nextHeaderIndex + 1 until dynamicTable.size) {
                    if (dynamicTable[j]!!.name == name) {
                        if (dynamicTable[j]!!.value == value) {
                            // Dynamic indices follow the static table. The newest entry, at
                            // nextHeaderIndex + 1, gets static size + 1, and older entries count
                            // upward from there.
                            headerIndex = j - nextHeaderIndex + StaticTable.STATIC_HEADER_TABLE.size
                            break
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = j - nextHeaderIndex + StaticTable.STATIC_HEADER_TABLE.size
                        }
                    }
                }
            }

            when {
                // Indexed header field, with a 1 bit and a 7-bit prefix.
                headerIndex != -1 -> writeInt(headerIndex, 127, 128)
                headerNameIndex == -1 -> {
                    // Literal with incremental indexing and a new name. The name and value follow
                    // as strings.
                    sink.writeByte(0x40)
                    writeByteString(name)
                    writeByteString(value)
                    insertIntoDynamicTable(header)
                }
                // Pseudo-headers other than TARGET_AUTHORITY use a literal without indexing, so
                // they never enter the dynamic table.
                name.startsWith(Header.PSEUDO_PREFIX) && Header.TARGET_AUTHORITY != name -> {
                    writeInt(headerNameIndex, 15, 0)
                    writeByteString(value)
                }
                else -> {
                    // Literal with incremental indexing and an indexed name, using a 6-bit prefix.
                    writeInt(headerNameIndex, 63, 64)
                    writeByteString(value)
                    insertIntoDynamicTable(header)
                }
            }
        }
    }

    private fun clearDynamicTable() {
        Arrays.fill(dynamicTable, null)
        nextHeaderIndex = dynamicTable.size - 1
        entryCount = 0
        dynamicTableByteCount = 0
    }

    /**
     * Drops the oldest entries until at least bytesToRecover bytes are freed. It then shifts the
     * survivors toward the end of the array so the layout stays contiguous. For example, needing
     * 10 bytes with a 40-byte oldest entry evicts just that one.
     */
    fun evictToRecoverBytes(bytesToRecover: Int) {
        var bytesToRecover = bytesToRecover
        var entriesToEvict = 0
        if (bytesToRecover > 0) {

            for (j in dynamicTable.size - 1 downTo nextHeaderIndex) {
                if (bytesToRecover <= 0) break
                val entry = dynamicTable[j]!!
                bytesToRecover -= entry.hpackSize
                dynamicTableByteCount -= entry.hpackSize
                entryCount--
                entriesToEvict++
            }
            // Moves the entryCount remaining entries into the slots just freed at the end.
            System.arraycopy(
                dynamicTable, nextHeaderIndex + 1, dynamicTable, nextHeaderIndex + 1 + entriesToEvict,
                entryCount
            )
            Arrays.fill(dynamicTable, nextHeaderIndex + 1, nextHeaderIndex + 1 + entriesToEvict, null)
            nextHeaderIndex += entriesToEvict
        }
    }

    fun insertIntoDynamicTable(entry: Header) {
        val delta = entry.hpackSize


        // An entry bigger than the whole table empties it and is not stored.
        if (delta > maxDynamicTableByteCount) {
            clearDynamicTable()
            return
        }

        // A negative or zero argument means it already fits, and nothing is evicted.
        evictToRecoverBytes(dynamicTableByteCount + delta - maxDynamicTableByteCount)

        // Reached only when every slot is used. For example, 8 full slots become 16, with the old
        // entries copied to 8 to 15 and the next insert going into slot 7.
        if (entryCount + 1 > dynamicTable.size) {
            val doubled = arrayOfNulls<Header>(dynamicTable.size * 2)
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            nextHeaderIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }

        dynamicTable[nextHeaderIndex--] = entry
        entryCount++
        dynamicTableByteCount += delta
    }

    /**
     * Writes a length-prefixed string. The high bit of the first byte is 1 for Huffman and 0 for
     * raw.
     */
    fun writeByteString(data: ByteString) {
        // Huffman-encode only when the encoded form is shorter than the raw bytes
        var encodedBitCount = 0L
        for (i in 0 until data.size) {
            encodedBitCount += Huffman.CODE_BIT_COUNTS[data[i].toInt() and 0xff].toLong()
        }
        // Bits are rounded up to whole bytes. For example, 20 bits is 3 bytes, so a 4-byte string
        // is Huffman-coded and a 3-byte one is written raw.
        if (((encodedBitCount + 7L) shr 3).toInt() < data.size) {

            val huffmanBuffer = Buffer()
            var accumulator = 0L
            var accumulatorBitCount = 0
            for (i in 0 until data.size) {
                val symbol = data[i].toInt() and 0xff
                val code = Huffman.CODES[symbol]
                val codeBitCount = Huffman.CODE_BIT_COUNTS[symbol].toInt()
                // Only the low accumulatorBitCount bits are pending. writeByte keeps the low 8
                // bits of each shifted value.
                accumulator = (accumulator shl codeBitCount) or code.toLong()
                accumulatorBitCount += codeBitCount
                while (accumulatorBitCount >= 8) {
                    accumulatorBitCount -= 8
                    huffmanBuffer.writeByte((accumulator shr accumulatorBitCount).toInt())
                }
            }
            // Pad the last byte with the high bits of EOS (all ones)
            if (accumulatorBitCount > 0) {
                // For example, with 3 leftover bits they move to the top of the byte, and 255 ushr
                // 3 fills the low 5 bits with ones.
                huffmanBuffer.writeByte(
                    ((accumulator shl (8 - accumulatorBitCount)) or (255L ushr accumulatorBitCount)).toInt()
                )
            }
            val huffmanBytes = huffmanBuffer.readByteString(huffmanBuffer.size)
            writeInt(huffmanBytes.size, 127, 128)
            sink.write(huffmanBytes)
            return
        }

        writeInt(data.size, 127, 0)
        sink.write(data)
    }

    /**
     * HPACK prefix integer: bits holds the flag bits and prefixMask the all-ones prefix. For
     * example, 1337 with mask 31 and bits 0 writes 31, then 154 (1306 mod 128 is 26, plus 0x80),
     * then 10.
     */
    fun writeInt(value: Int, prefixMask: Int, bits: Int) {

        // A value equal to the mask still takes the multi-byte path, ending with a 0 byte.
        if (value < prefixMask) {
            sink.writeByte(bits or value)
            return
        }

        var value = value
        sink.writeByte(bits or prefixMask)
        value -= prefixMask

        while (value >= 0x80) {
            sink.writeByte(0x80 or (value and 0x7f))
            value = value ushr 7
        }
        sink.writeByte(value)
    }
}
