/*
 * Runs one classic Bluetooth serial link to the car control box, shared through getInstance. Call
 * init first so bluetoothAdapter is set, then startDiscovery to look for devices, then linkDevice
 * to connect on a background thread. That thread then becomes the reader and passes incoming bytes
 * to the listener until the link ends. sendMessage writes on the caller's thread through the
 * shared outputStream. closeBlueConn clears the state that both threads read, so either side can
 * end the link. Frames are built by newBlueMessage, and their checksum matches HexUtil.get16Sum.
 */
package com.jallano.kangaroogoodcar.blue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * 控车盒子的经典蓝牙连接（SPP 串口）：搜索设备、连接、收发帧。
 * 帧格式：[类型, 长度 n, n 字节数据, 校验和]，校验和见 HexUtil.get16Sum
 */
public class BlueAdapter {

    /**
     * This is the standard Serial Port Profile service UUID, which RFCOMM serial devices
     * advertise.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static BlueAdapter instance;

    public BluetoothAdapter bluetoothAdapter;

    private OnBlueStateListener onBlueStateListener;
    private BluetoothSocket socket;
    private OutputStream outputStream;
    /**
     * Volatile because the reader thread, the connecting thread and callers of sendMessage all
     * read it, and closeBlueConn may clear it from any of them.
     */
    private volatile boolean connected;
    /**
     * Both lists are handed out live by the getters below, so every caller sees and changes the
     * same list.
     */
    private final List<BluetoothDevice> usedDevices = new ArrayList<>();
    private final List<BluetoothModel> devices = new ArrayList<>();

    public static synchronized BlueAdapter getInstance() {
        if (instance == null) {
            instance = new BlueAdapter();
        }
        return instance;
    }

    public void init(Context context) {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
    }

    public void setOnBlueStateListener(OnBlueStateListener onBlueStateListener) {
        this.onBlueStateListener = onBlueStateListener;
    }

    /**
     * 组帧：[type, data.length + 1, cmd, data..., 校验和]
     */
    public static byte[] newBlueMessage(byte type, byte cmd, byte[] data) {
        // Worked example with type 0xAA, cmd 0x55 and data {0x0A}: the frame is 5 bytes, AA 02 55
        // 0A F4. The length byte 02 counts cmd plus data, and the sum 0xAA+0x02+0x55+0x0A = 0x10B,
        // whose low byte inverted is 0xF4.
        byte[] message = new byte[data.length + 4];
        message[0] = type;
        message[1] = (byte) (data.length + 1);
        message[2] = cmd;
        System.arraycopy(data, 0, message, 3, data.length);
        int sum = 0;
        for (int i = 0; i < message.length - 1; i++) {
            sum += message[i] & 0xFF;
        }
        // Only the low 8 bits of the inverted sum survive the byte cast, which is the same value
        // HexUtil.get16Sum gives.
        message[message.length - 1] = (byte) ~sum;
        return message;
    }

    public boolean isConnected() {
        return connected;
    }

    public List<BluetoothDevice> getUsedDevices() {
        return usedDevices;
    }

    public List<BluetoothModel> getDevices() {
        return devices;
    }

    public void startDiscovery() {
        if (bluetoothAdapter != null && !bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.startDiscovery();
        }
    }

    public void cancelDiscovery() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.cancelDiscovery();
        }
    }

    public void stopScaning() {
        cancelDiscovery();
    }

    /**
     * 在后台线程连接设备，成功后开始接收数据
     */
    public void linkDevice(BluetoothDevice device) {
        // Discovery is cancelled first because an ongoing inquiry slows down or disrupts RFCOMM
        // connects.
        cancelDiscovery();
        new Thread(new Runnable() {
            @Override
            public void run() {
                BluetoothSocket newSocket = null;
                try {
                    newSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    newSocket.connect();
                    // The old link is closed only after the new socket has connected, so a failed
                    // attempt reports failure rather than leaving a half-built state.
                    closeBlueConn();
                    socket = newSocket;
                    outputStream = newSocket.getOutputStream();
                    // connected is set after outputStream, so a sender that sees connected as true
                    // also finds a stream.
                    connected = true;
                } catch (IOException e) {
                    if (newSocket != null) {
                        try {
                            newSocket.close();
                        } catch (IOException closeError) {
                            LogUtils.d("关闭蓝牙连接失败：" + closeError.getMessage());
                        }
                    }
                    closeBlueConn();
                    if (onBlueStateListener != null) onBlueStateListener.onConnectedFailed(String.valueOf(e.getMessage()));
                    return;
                }
                if (onBlueStateListener != null) onBlueStateListener.onConnectedOK();
                // From here on this connecting thread is the reader, and it blocks in receive
                // until the link drops.
                receive(socket);
            }
        }).start();
    }

    private void receive(BluetoothSocket from) {
        byte[] buffer = new byte[256];
        try {
            InputStream in = from.getInputStream();
            int count;
            // The loop stops when closeBlueConn clears connected, when a newer linkDevice has
            // replaced socket, or at end of stream. A blocked read on a closed socket ends with an
            // IOException.
            while (connected && socket == from && (count = in.read(buffer)) > 0) {
                // Bytes are passed on in whatever chunks read returns, up to 256 bytes at a time,
                // so one frame may arrive split over several calls or joined with the next. The
                // listener has to reassemble frames.
                if (onBlueStateListener != null) onBlueStateListener.onReceiveData(Arrays.copyOf(buffer, count));
            }
        } catch (IOException e) {
            LogUtils.d("蓝牙接收中断：" + e.getMessage());
        }
        // Only the reader of the current socket tears the link down, so an old reader ending late
        // cannot close a newer connection.
        if (socket == from) closeBlueConn();
    }

    /**
     * 发送十六进制文字表示的帧，如 "AA 02 55 0A F4"；未连接时不发送
     */
    public void sendMessage(String hex) {
        // Parsing happens before the connection check, so malformed hex throws even when nothing
        // would be sent.
        byte[] message = HexUtil.hexStringToBytes(hex);
        // The stream is read into a local once, so a concurrent closeBlueConn that sets the field
        // to null cannot cause a null write partway through.
        OutputStream out = outputStream;
        if (!connected || out == null) {
            LogUtils.d("蓝牙未连接，未发送:" + hex);
            return;
        }
        try {
            out.write(message);
            out.flush();
        } catch (IOException e) {
            // A failed write ends the link and is reported through onConnectedFailed, the same as
            // a failed connect.
            closeBlueConn();
            if (onBlueStateListener != null) onBlueStateListener.onConnectedFailed(String.valueOf(e.getMessage()));
            return;
        }
        if (onBlueStateListener != null) onBlueStateListener.onMessageSended(message);
    }

    public void closeBlueConn() {
        // connected is cleared before the socket is closed, so the reader loop's condition fails
        // even if its read returns data once more.
        connected = false;
        outputStream = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                LogUtils.d("关闭蓝牙连接失败：" + e.getMessage());
            }
            socket = null;
        }
    }
}
