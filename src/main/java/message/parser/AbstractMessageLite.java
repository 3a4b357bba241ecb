/*
 * Provides a builder base whose mergeFrom forwards to the subclass-implemented doMergeFrom, plus a
 * stream wrapper that caps how many bytes can be read or skipped from an underlying byte-array
 * stream. The wrapper keeps one countdown in remaining, lowered by each successful read or skip,
 * so a caller parsing a length-prefixed message cannot read past its end.
 */
package message.parser;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public abstract class AbstractMessageLite implements MessageLite {

    public abstract static class Builder<BuilderType extends Builder>
            implements MessageLite.Builder {

        @Override
        public MessageLite.Builder mergeFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Delegates so subclasses can return their own BuilderType while the interface method
            // keeps the general MessageLite.Builder return type.
            return doMergeFrom(input, extensionRegistry);
        }

        public abstract BuilderType doMergeFrom(
                final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws IOException;

        /** Stream that reads at most a fixed number of bytes from the wrapped stream. */
        public static final class LimitedInputStream extends FilterInputStream {
            /**
             * Bytes still allowed; starts at the limit given to the constructor and is only ever
             * lowered.
             */
            public int remaining;

            public LimitedInputStream(
                    ByteArrayInputStream inputStream, int limit) {
                super(inputStream);
                remaining = limit;
            }

            @Override
            public final int available() throws IOException {
                // Reports the smaller of what the wrapped stream holds and what the limit still
                // allows, e.g. 50 buffered bytes with remaining 10 gives 10.
                return Math.min(super.available(), remaining);
            }

            @Override
            public final int read() throws IOException {
                if (remaining <= 0) {
                    // Once the limit is used up the stream reports end of input even if the
                    // wrapped stream has more bytes.
                    return -1;
                }
                final int result = super.read();
                // Only a real byte (0 to 255) counts against the limit; -1 from the wrapped stream
                // leaves remaining unchanged.
                if (result >= 0) {
                    --remaining;
                }
                return result;
            }

            @Override
            public final long skip(long n) throws IOException {
                // The skip request is capped at remaining, so skipping 100 with remaining 30 skips
                // at most 30.
                final long result = super.skip(Math.min(n, remaining));
                if (result >= 0) {
                    remaining -= (int) result;
                }
                return result;
            }

            @Override
            public final int read(byte[] b, int off, int len) throws IOException {
                if (remaining <= 0) {
                    return -1;
                }
                // Clamp the request so one call cannot cross the limit: len 100 with remaining 30
                // reads at most 30 bytes.
                len = Math.min(len, remaining);
                final int result = super.read(b, off, len);
                if (result >= 0) {
                    remaining -= result;
                }
                return result;
            }
        }
    }
}
