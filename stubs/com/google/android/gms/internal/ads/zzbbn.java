package com.google.android.gms.internal.ads;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (Google Mobile Ads SDK, its messages under their shipped names): the offline signals
 * (zzaf), one stored signal (zzaf.zza), the client info (zzar) and the log event (zzt), each made
 * through a builder: n() readies the message b, p() gives it.
 */
public final class zzbbn {
    public enum zzq { ENUM_FALSE, ENUM_TRUE }

    public static final class Builder<M> {
        public M b;

        Builder(M message) {
            b = message;
        }

        public void n() {}

        public M p() {
            return b;
        }
    }

    public static final class zzaf {
        public String packageName, model;
        public final List<zza> signals = new ArrayList<>();
        public int failedRequests, totalRequests, completedRequests;
        public long time, lastSuccessfulRequestTime;

        public static Builder<zzaf> E() {
            return new Builder<>(new zzaf());
        }

        public void J(String value) { packageName = value; }
        public void K(String value) { model = value; }
        public void G(int value) { failedRequests = value; }
        public void F(ArrayList<zza> value) { signals.addAll(value); }
        public void H(int value) { totalRequests = value; }
        public void M(int value) { completedRequests = value; }
        public void I(long value) { time = value; }
        public void L(long value) { lastSuccessfulRequestTime = value; }

        /** One stored signal: whether its request succeeded (T) and when (S). */
        public static final class zza {
            private final zzq success;
            private final long time;

            zza(zzq success, long time) {
                this.success = success;
                this.time = time;
            }

            /** Reads a signal stored as a success flag and a time. */
            public static zza U(byte[] data) throws zzhiw {
                try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
                    return new zza(in.readBoolean() ? zzq.ENUM_TRUE : zzq.ENUM_FALSE, in.readLong());
                } catch (IOException e) {
                    throw new zzhiw(e);
                }
            }

            public zzq T() { return success; }
            public long S() { return time; }
        }
    }

    public static final class zzar {
        public int versionCode, clientVersion, kind;

        public static Builder<zzar> G() {
            return new Builder<>(new zzar());
        }

        public void H(int value) { versionCode = value; }
        public void I(int value) { clientVersion = value; }
        public void E(int value) { kind = value; }
    }

    public static final class zzt {
        public zzaf offlineSignals;

        public static Builder<zzt> builder() {
            return new Builder<>(new zzt());
        }

        public void N(zzaf value) { offlineSignals = value; }
    }
}
