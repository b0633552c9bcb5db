// Stand-in for the native WebRTC NSx noise-suppression library: a small Java noise suppressor.
// Each 10 ms frame (160 samples, 16 kHz, 16-bit mono) goes through a 256-point FFT (96 samples of
// overlap, sqrt-Hann edges), a Wiener gain with decision-directed SNR against a noise floor found by
// minimum tracking over the last ~2 s (capped where a bin stands far above its neighbours, so steady
// tones stay), and overlap-add. Output lags input by 96 samples.
package com.jx.noisereduction;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class NoiseReductionLib {
    private static final int FRAME = 160;
    private static final int N = 256;
    private static final int OVERLAP = N - FRAME;
    private static final int BINS = N / 2 + 1;
    /** Frames per minimum-tracking sub-window, and sub-windows kept (6 x 32 x 10 ms = 1.9 s). */
    private static final int SUB = 32;
    private static final int SUBS = 6;
    /** Smoothing of the power spectrum the minimum is taken from. */
    private static final double SMOOTH = 0.85;
    /** Frames before the minimum is tracked. */
    private static final int SETTLE = 10;
    /** The minimum of the smoothed spectrum sits below the noise mean; this brings it back up. */
    private static final double BIAS = 2.0;
    /** A bin's noise floor may be at most PEAK times the median floor of the NEAR bins on each side. */
    private static final double PEAK = 4;
    private static final int NEAR = 8;
    /** Weight of the previous frame in the decision-directed a-priori SNR. */
    private static final double DD = 0.98;
    /** Per policy 0..3 (mild .. aggressive): noise over-estimation and lowest gain. */
    private static final double[] OVER = {1.0, 1.2, 1.5, 2.0};
    private static final double[] FLOOR = {0.5, 0.25, 0.125, 0.07};
    private static final double[] WINDOW = new double[N];
    private static final Map<Long, State> STATES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    static {
        for (int i = 0; i < N; i++) {
            if (i < OVERLAP) {
                WINDOW[i] = Math.sin(Math.PI * (i + 0.5) / (2 * OVERLAP));
            } else if (i < FRAME) {
                WINDOW[i] = 1;
            } else {
                WINDOW[i] = Math.cos(Math.PI * (i - FRAME + 0.5) / (2 * OVERLAP));
            }
        }
    }

    private static class State {
        int policy;
        long frames;
        final double[] tail = new double[OVERLAP];
        final double[] overlap = new double[OVERLAP];
        final double[] smooth = new double[BINS];
        final double[] subMin = new double[BINS];
        final double[][] mins = new double[SUBS][BINS];
        final double[] prevClean = new double[BINS];

        State() {
            Arrays.fill(subMin, Double.MAX_VALUE);
            for (double[] m : mins) {
                Arrays.fill(m, Double.MAX_VALUE);
            }
        }
    }

    /** Returns a new handle. */
    public static long WebRtcNsx_Create() {
        long handle = NEXT.getAndIncrement();
        STATES.put(handle, new State());
        return handle;
    }

    /** Resets the handle (policy 0); 0 = OK, -1 when the rate is not 16000 (frames are 160 samples = 10 ms). */
    public static int WebRtcNsx_Init(long handle, int sampleRate) {
        if (sampleRate != 16000) {
            return -1;
        }
        STATES.put(handle, new State());
        return 0;
    }

    /** 0 = OK, -1 when mode is not 0..3. */
    public static int nsxSetPolicy(long handle, int mode) {
        if (mode < 0 || mode > 3) {
            return -1;
        }
        STATES.get(handle).policy = mode;
        return 0;
    }

    /** Suppresses noise in one frame of 160 samples from in into out (numBands is 1 at 16 kHz). */
    public static void WebRtcNsx_Process(long handle, short[] in, int numBands, short[] out) {
        State s = STATES.get(handle);
        double[] re = new double[N];
        double[] im = new double[N];
        for (int i = 0; i < N; i++) {
            double x = i < OVERLAP ? s.tail[i] : in[i - OVERLAP];
            re[i] = x * WINDOW[i];
            if (i >= FRAME) {
                s.tail[i - FRAME] = x;
            }
        }
        fft(re, im, false);

        int sub = (int) (s.frames % SUB);
        double[] power = new double[BINS];
        double[] floor = new double[BINS];
        for (int k = 0; k < BINS; k++) {
            power[k] = re[k] * re[k] + im[k] * im[k];
            // The first block is mostly zeros (no earlier samples), so the spectrum restarts with the
            // second and is a plain mean of the blocks so far until the smoothing settles; only
            // then is its minimum tracked (earlier, thin averages dip too low).
            double alpha = s.frames <= 1 ? 0 : Math.min(SMOOTH, 1 - 1.0 / s.frames);
            s.smooth[k] = alpha * s.smooth[k] + (1 - alpha) * power[k];
            if (s.frames >= SETTLE) {
                s.subMin[k] = Math.min(s.subMin[k], s.smooth[k]);
            }
            floor[k] = s.frames >= SETTLE ? s.subMin[k] : s.smooth[k];
            for (double[] m : s.mins) {
                floor[k] = Math.min(floor[k], m[k]);
            }
        }
        for (int k = 0; k < BINS; k++) {
            // Noise is smooth across frequency: a floor far above the bins on both sides is a steady
            // tone, not noise, and is capped (a slope, e.g. rumble, is high on one side only).
            double sides = Math.max(median(floor, k - NEAR, k), median(floor, k + 1, k + NEAR + 1));
            double noise = BIAS * OVER[s.policy] * Math.min(floor[k], PEAK * sides) + 1e-3;
            double p = power[k];
            double prio = DD * s.prevClean[k] / noise + (1 - DD) * Math.max(p / noise - 1, 0);
            double gain = Math.max(prio / (1 + prio), FLOOR[s.policy]);
            s.prevClean[k] = gain * gain * p;
            re[k] *= gain;
            im[k] *= gain;
            if (k > 0 && k < N / 2) {
                re[N - k] *= gain;
                im[N - k] *= gain;
            }
        }
        if (sub == SUB - 1) {
            // The finished sub-window replaces the oldest one.
            System.arraycopy(s.subMin, 0, s.mins[(int) (s.frames / SUB % SUBS)], 0, BINS);
            Arrays.fill(s.subMin, Double.MAX_VALUE);
        }
        s.frames++;

        fft(re, im, true);
        for (int i = 0; i < FRAME; i++) {
            double y = re[i] / N * WINDOW[i] + (i < OVERLAP ? s.overlap[i] : 0);
            out[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, Math.round(y)));
        }
        for (int i = FRAME; i < N; i++) {
            s.overlap[i - FRAME] = re[i] / N * WINDOW[i];
        }
    }

    public static void WebRtcNsx_Free(long handle) {
        STATES.remove(handle);
    }

    /** Median of a[from..to) (range clipped to the array); no bins: no limit. */
    private static double median(double[] a, int from, int to) {
        from = Math.max(0, from);
        to = Math.min(a.length, to);
        if (from >= to) {
            return Double.MAX_VALUE;
        }
        double[] b = Arrays.copyOfRange(a, from, to);
        Arrays.sort(b);
        return b[b.length / 2];
    }

    /** In-place radix-2 FFT; the inverse is left unscaled. */
    private static void fft(double[] re, double[] im, boolean inverse) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i]; re[i] = re[j]; re[j] = t;
                t = im[i]; im[i] = im[j]; im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double ang = 2 * Math.PI / len * (inverse ? 1 : -1);
            double wr = Math.cos(ang);
            double wi = Math.sin(ang);
            for (int i = 0; i < n; i += len) {
                double cr = 1;
                double ci = 0;
                for (int j = 0; j < len / 2; j++) {
                    int a = i + j;
                    int b = a + len / 2;
                    double xr = re[b] * cr - im[b] * ci;
                    double xi = re[b] * ci + im[b] * cr;
                    re[b] = re[a] - xr;
                    im[b] = im[a] - xi;
                    re[a] += xr;
                    im[a] += xi;
                    double t = cr * wr - ci * wi;
                    ci = cr * wi + ci * wr;
                    cr = t;
                }
            }
        }
    }
}
