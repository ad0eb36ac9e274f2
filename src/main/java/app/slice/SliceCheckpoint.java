/*
 * Immutable value record of one extraction position: a status code, a file path, a byte offset,
 * the bytes still remaining and the previous chunk number. Equality, hashing and the text form all
 * use the same five fields, so two checkpoints built from equal values compare equal and hash
 * alike.
 */
package app.slice;

public final class SliceCheckpoint {
    public final int fileExtractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final long remainingBytes;
    public final int previousChunk;

    public SliceCheckpoint(int fileExtractionStatus, int previousChunk, long fileOffset, long remainingBytes, String filePath) {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SliceCheckpoint) {
            SliceCheckpoint other = (SliceCheckpoint) obj;
            if (this.fileExtractionStatus == other.fileExtractionStatus) {
                String otherPath = other.filePath;
                String path = this.filePath;
                // filePath may be null, and two null paths count as equal; the numeric fields must
                // match exactly.
                if ((path == null ? otherPath == null : path.equals(otherPath)) && this.fileOffset == other.fileOffset && this.remainingBytes == other.remainingBytes && this.previousChunk == other.previousChunk) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order status, path, offset, remaining, chunk, each XOR-ed in and
        // multiplied by 1000003 before the next; a null path contributes 0.
        int hashCode = (fileExtractionStatus ^ 1000003) * 1000003;
        String path = this.filePath;
        int pathHash = path == null ? 0 : path.hashCode();
        long offset = this.fileOffset;
        long remaining = this.remainingBytes;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, e.g. offset
        // 0x100000001 gives 0x100000000, which casts to 0.
        return ((((((hashCode ^ pathHash) * 1000003) ^ ((int) (offset ^ (offset >>> 32)))) * 1000003) ^ ((int) (remaining ^ (remaining >>> 32)))) * 1000003) ^ this.previousChunk;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SliceCheckpoint{fileExtractionStatus=");
        sb.append(fileExtractionStatus);
        sb.append(", filePath=");
        sb.append(filePath);
        sb.append(", fileOffset=");
        sb.append(fileOffset);
        sb.append(", remainingBytes=");
        sb.append(remainingBytes);
        sb.append(", previousChunk=");
        sb.append(previousChunk);
        sb.append("}");
        return sb.toString();
    }
}
