// Stand-in for ringdroid's com.ringdroid.soundfile.SoundFile (not served here), with only the members
// the app calls. It decodes nothing: WriteFile copies the compressed samples of the file's audio track
// between two times into an MPEG-4 file with MediaExtractor and MediaMuxer, without re-encoding.
package com.ringdroid.soundfile;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

public class SoundFile {

    public interface ProgressListener {
        boolean reportProgress(double fractionComplete);
    }

    private final File inputFile;

    private SoundFile(File inputFile) {
        this.inputFile = inputFile;
    }

    /** Nothing is read up front, so there is no progress to report to the listener. */
    public static SoundFile create(String fileName, ProgressListener progressListener) throws FileNotFoundException {
        File file = new File(fileName);
        if (!file.exists()) {
            throw new FileNotFoundException(fileName);
        }
        return new SoundFile(file);
    }

    /** Writes the audio from startTime to endTime (seconds) to outputFile, its times starting at 0. */
    public void WriteFile(File outputFile, float startTime, float endTime) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(inputFile.getAbsolutePath());
        int track = 0;
        while (track < extractor.getTrackCount()
                && !extractor.getTrackFormat(track).getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
            track++;
        }
        if (track == extractor.getTrackCount()) {
            throw new IOException("no audio track in " + inputFile);
        }
        extractor.selectTrack(track);
        extractor.seekTo((long) (startTime * 1_000_000), MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        long firstSampleTime = extractor.getSampleTime();
        long endSampleTime = (long) (endTime * 1_000_000);

        MediaMuxer muxer = new MediaMuxer(outputFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        int outputTrack = muxer.addTrack(extractor.getTrackFormat(track));
        muxer.start();
        ByteBuffer buffer = ByteBuffer.allocate(256 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while ((info.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= endSampleTime) {
            info.offset = 0;
            info.presentationTimeUs = extractor.getSampleTime() - firstSampleTime;
            info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
            muxer.writeSampleData(outputTrack, buffer, info);
            extractor.advance();
        }
        muxer.stop();
        muxer.release();
        extractor.release();
    }
}
