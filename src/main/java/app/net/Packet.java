/*
 * Holds one datagram's header fields and payload, built either from parts for sending or by
 * parsing the raw bytes received.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;

public final class Packet {
    public String senderAddress;
    public int senderPort;
    public int type;
    public int sequence;
    public int length;
    public byte[] payload;

    public Packet(int i, int i2, byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "_payload");
        this.type = i;
        this.sequence = i2;
        this.length = bArr.length;
        this.payload = bArr;
    }

    public Packet(byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "rawdata");
        int available = bArr.length;
        // Java bytes are signed, so a type or sequence byte above 127 is stored as a negative int.
        this.type = available > 0 ? bArr[0] : 0;
        this.sequence = available > 1 ? bArr[1] : 0;
        // Big-endian payload length in bytes 2 and 3, limited to the bytes actually received
        int i2 = available >= 4 ? ((bArr[2] & 0xff) << 8) + (bArr[3] & 0xff) : 0;
        // Clamping keeps the copy in bounds: a header claiming 300 bytes with 10 received gives
        // length 6, and fewer than 4 bytes give an empty payload.
        i2 = Math.max(0, Math.min(i2, available - 4));
        this.length = i2;
        this.payload = new byte[i2];
        for (int i = 0; i < i2; i++) {
            byte[] bArr2 = this.payload;
            Intrinsics.checkNotNull(bArr2);
            bArr2[i] = bArr[i + 4];
        }
    }
}
