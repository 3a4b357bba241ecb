/*
 * Reads one length-prefixed message from a byte-array stream. A varint32 size prefix is decoded
 * byte by byte, then the message is parsed by parseFrom from a view limited to that many bytes.
 * The result must end cleanly at the limit and pass checkMessageInitialized, which turns a message
 * with missing required fields into InvalidProtocolBufferException carrying the partial message.
 */
package message.parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class AbstractParser<MessageType extends MessageLite>
        implements Parser<MessageType> {

    /**
     * A null message passes; only a non-null message whose isInitialized returns false is
     * rejected, with the message attached so callers can inspect what was read.
     */
    public static void checkMessageInitialized(MessageLite message)
            throws InvalidProtocolBufferException {
        if (message != null && !message.isInitialized()) {
            Throwable e;
            if (message instanceof AbstractMessageLite) {
                e = new UninitializedMessageException();
            } else {
                e = new UninitializedMessageException();
            }
            final InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
            exception.setUnfinishedMessage(message);
            throw exception;
        }
    }

    public final MessageLite parseDelimitedFrom(
            final ByteArrayInputStream input, final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int size;
        try {
            final int firstByte = input.read();
            if (firstByte == -1) {
                // End of stream before any prefix byte returns null, meaning no further message,
                // rather than an error.
                return null;
            }
            size = firstByte;
            // Decode the rest of the varint32 length prefix.
            if ((size & 0x80) != 0) {
                size &= 0x7f;
                int offset = 7;
                varint:
                {
                    for (; offset < 32; offset += 7) {
                        final int nextByte = input.read();
                        if (nextByte == -1) {
                            throw InvalidProtocolBufferException.truncatedMessage();
                        }
                        // Worked example: bytes 0xAC 0x02 give 0x2C from the first byte, then 2 <<
                        // 7 = 256 is ORed in, so size is 300.
                        size |= (nextByte & 0x7f) << offset;
                        if ((nextByte & 0x80) == 0) {
                            break varint;
                        }
                    }
                    // Discard the upper bytes of a 64-bit varint.
                    for (; offset < 64; offset += 7) {
                        final int nextByte = input.read();
                        if (nextByte == -1) {
                            throw InvalidProtocolBufferException.truncatedMessage();
                        }
                        if ((nextByte & 0x80) == 0) {
                            break varint;
                        }
                    }
                    // Reached only when all ten bytes read had the continuation bit set, so the
                    // prefix is longer than any 64-bit varint.
                    throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                }
            }
        } catch (final IOException e) {
            // Read failures from the stream are rethrown as the protocol exception type the method
            // declares.
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        // The limit keeps parseFrom from consuming bytes that belong to the next delimited message
        // in the same stream.
        final AbstractMessageLite.Builder.LimitedInputStream limitedInput =
                new AbstractMessageLite.Builder.LimitedInputStream(input, size);
        final CodedInputStream codedInput = new CodedInputStream(limitedInput);
        final MessageLite message = parseFrom(codedInput, extensionRegistry);
        try {
            // A last tag of 0 means parsing stopped at the end of the limited bytes rather than at
            // an end-group tag; otherwise the partial message is attached and the error rethrown.
            codedInput.checkLastTagWas(0);
        } catch (final InvalidProtocolBufferException e) {
            e.setUnfinishedMessage(message);
            throw e;
        }
        checkMessageInitialized(message);
        return message;
    }
}
