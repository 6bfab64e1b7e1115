/*
 * Runs one of many deferred jobs from a single Runnable. The integer kind picks a branch in run,
 * and that branch casts target and payload to the types it expects before acting on them, so the
 * two must match the kind or run throws ClassCastException. The two secondary constructors fix the
 * kind at 10 and 21. Kind 20 hands off to handleRtspMessage, which parses a received RTSP message
 * given as a list of lines. It matches each response to a pending request by CSeq and updates the
 * client's state, and it answers any request sent by the server with a 405 reply.
 */
package app.media.cache

import I2.I0_2
import I2.N0_2
import I2.V0_2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import android.os.ResultReceiver
import android.util.SparseArray

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.regex.Matcher
import java.util.regex.Pattern

import w1.k0_2
import w1.m0_2
import w1.o0_2
import w1.u0_2

import y1.a0_2
import y1.h0_2
import y1.i0_2
import y1.l0_2
import y1.q0_2

/**
 * Runnable that carries out one of several deferred tasks, selected by [kind],
 * on the [target] object with the given [payload].
 */
class RtspResponseTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    /**
     * Builds a kind 10 task with the session as target and the action as payload; run then just
     * invokes the action.
     */
    constructor(session: w1.C_2?, controller: w1.t_2?, action: Runnable?) : this(10, session, action)

    /**
     * Builds a kind 21 task. Kind 21 has no case of its own in run, so it falls to the else
     * branch, which writes data through the writer.
     */
    constructor(writer: z0.w_2?, data: ByteArray?, packet: I0_2?) : this(21, writer, data)

    /**
     * Expects the message as a list of lines, with an empty element separating the header lines
     * from the body lines. The first line alone decides the path: a match with the status pattern
     * is a response, and anything else is a request from the server.
     */
    private fun handleRtspMessage() {
        val listener = target as l2.e_2
        val lines = payload as List<Any?>
        val client = listener.b as z0.m_2
        val statusPattern: Pattern = z0.y_2.b
        // The list must be non-empty, or get(0) throws IndexOutOfBoundsException before any
        // parsing.
        val isResponse = statusPattern.matcher(lines.get(0) as CharSequence).matches()
        val sender = client.t
        if (isResponse) {
            // Status line: this answers one of the client's pending requests
            val matcher: Matcher = statusPattern.matcher(lines.get(0) as CharSequence)
            // Calling matches() is what makes group() readable on this second matcher; the result
            // is passed to a check.
            a.a_2.h(matcher.matches())
            // Group 1 holds the numeric status, for example 200 or 401, and it selects the branch
            // of the first when below.
            val statusCode = Integer.parseInt(matcher.group(1)!!)
            // The first empty element ends the headers. A result of 0 or -1 would mean no header
            // section, and the check on the next line rejects it.
            var separatorIndex = lines.indexOf("")
            a.a_2.h(separatorIndex > 0)
            // Takes elements from index 1 up to the separator, excluding it. With the separator at
            // index 4, elements 1 to 3 are headers.
            val headerLines = lines.subList(1, separatorIndex)
            val entries = T1.e_2(29)
            entries.g(headerLines)
            val headers = z0.n_2(entries)
            val bodyJoiner = A4.t_2(z0.y_2.h, 2)
            // Steps past the empty element. With the separator at 4, the body is elements 5
            // onward, which may be none and then joins to an empty body.
            separatorIndex++
            val body = bodyJoiner.f(lines.subList(separatorIndex, lines.size))
            // CSeq ties this response to the request sent with the same number. This parse sits
            // outside the try, so a missing CSeq (NullPointerException from !!) or a non-numeric
            // one escapes run.
            val sequenceId = Integer.parseInt(headers.b("CSeq")!!)
            val pendingRequests: SparseArray<*> = client.s
            // A response with no pending entry, such as a duplicate or late reply, is ignored
            // entirely.
            val pending = pendingRequests.get(sequenceId) as z0.z_2?
            if (pending != null) {
                // The entry is removed before handling, so a second response with the same CSeq
                // finds nothing.
                pendingRequests.remove(sequenceId)
                val sessionListener = client.a_3
                val method = pending.b
                // Every branch that completes returns from the whole method. Only a d0.U_2 or
                // IllegalArgumentException thrown while handling reaches failure; an
                // IllegalStateException from an unknown method propagates.
                val failure: Exception = try {
                    when (statusCode) {
                        // A 200 falls through to the per-method handling in the second when.
                        200 -> {}
                        401 -> {
                            // Retries authentication only once: it needs stored credentials w and
                            // a cleared D, and D is set after the resend.
                            if (client.w != null && !client.D) {
                                val challenges = headers.a.get(z0.n_2.a("WWW-Authenticate"))
                                if (challenges.isEmpty()) {
                                    throw d0.U_2.b("Missing WWW-Authenticate header in a 401 response.", null)
                                }
                                // Parses each challenge in turn into A. The loop stops at the
                                // first one whose a_3 is 2; otherwise the last challenge parsed
                                // remains.
                                for (i in 0 until challenges.size) {
                                    val authentication = z0.y_2.e(challenges.get(i) as String)
                                    client.A = authentication
                                    if (authentication.a_3 == 2) {
                                        break
                                    }
                                }
                                // After this resend a second 401 finds D set and goes to the
                                // failure report below.
                                sender.B()
                                client.D = true
                                return
                            }
                            // Reached with no credentials, or after the one retry. The failure
                            // text is the method name, a space and the code.
                            z0.m_2.a(client, D0.Q_2(z0.y_2.g(method) + " " + statusCode))
                            return
                        }
                        461 -> {
                            val message = z0.y_2.g(method) + " " + statusCode
                            // Transport is read from the original request's headers, not from the
                            // response; !! throws if the request had none.
                            val transport = pending.c.b("Transport")!!
                            // A 461 on method 10 whose requested transport lacks TCP is reported
                            // as z0.s_2; every other 461 is reported as D0.Q_2.
                            z0.m_2.a(
                                client,
                                if (method == 10 && !transport.contains("TCP")) z0.s_2(message) else D0.Q_2(message)
                            )
                            return
                        }
                        301, 302 -> {
                            // Any state except -1 is reset to 0 before the redirect is followed.
                            if (client.B != -1) {
                                client.B = 0
                            }
                            val location = headers.b("Location")
                            // A redirect without Location is reported to the session listener, and
                            // nothing is resent.
                            if (location == null) {
                                sessionListener.f("Redirection without new location.", null)
                                return
                            }
                            val redirected = Uri.parse(location)
                            client.u = redirected
                            // Credentials embedded in the new URI replace the stored ones; if the
                            // URI has none, the old credentials stay.
                            val credentials = z0.y_2.d(redirected)
                            if (credentials != null) {
                                client.w = credentials
                            }
                            val uri = client.u
                            val sessionId = client.x
                            // Resends method 2 with Accept: application/sdp to the new URI, under
                            // the current session id x. The Public check below treats 2 as
                            // DESCRIBE.
                            sender.C(sender.n(2, sessionId, N0_2.i(1, arrayOf<Any?>("Accept", "application/sdp"), null), uri))
                            return
                        }
                        else -> {
                            // Any other status, for example 404, ends the request with a failure
                            // and no retry.
                            z0.m_2.a(client, D0.Q_2(z0.y_2.g(method) + " " + statusCode))
                            return
                        }
                    }
                    when (method) {
                        // These methods need nothing beyond a 200 status.
                        1, 3, 7, 8, 9, 11, 12 -> return
                        2 -> {
                            // The joined body is parsed as the session description and passed to
                            // the listener together with the response headers.
                            val description = z0.E_2.a(body)
                            val response = l2.r_2(0)
                            response.a_3 = headers
                            response.b = description
                            listener.j(response)
                            return
                        }
                        4 -> {
                            // An empty Public list counts as no restriction; a non-empty list must
                            // include 2. When z is already set, as it is after a method 6 reply,
                            // nothing more is sent.
                            val publicMethods = I2.U_2.j(z0.y_2.b(headers.b("Public")))
                            if (client.z != null) {
                                return
                            }
                            if (!publicMethods.isEmpty() && !publicMethods.contains(2)) {
                                sessionListener.f("DESCRIBE not supported.", null)
                                return
                            }
                            val uri = client.u
                            val sessionId = client.x
                            sender.C(sender.n(2, sessionId, N0_2.i(1, arrayOf<Any?>("Accept", "application/sdp"), null), uri))
                            return
                        }
                        5 -> {
                            listener.k()
                            return
                        }
                        6 -> {
                            val rangeHeader = headers.b("Range")
                            // Without a Range header, the default z0.A_2.c is used.
                            val range = if (rangeHeader == null) z0.A_2.c else z0.A_2.a(rangeHeader)
                            // An RTP-Info header that fails to parse falls back to the empty list
                            // instead of failing the request.
                            val trackTimings: I0_2 = try {
                                val rtpInfo = headers.b("RTP-Info")
                                if (rtpInfo == null) I0_2.e else z0.B_2.a(rtpInfo, client.u)
                            } catch (e: d0.U_2) {
                                I0_2.e
                            }
                            val timingList = I2.U_2.j(trackTimings)
                            val state = client.B
                            // State must be 1, which the method 10 reply sets, or 2, which this
                            // branch sets, before it moves to 2.
                            a.a_2.x(state == 1 || state == 2)
                            client.B = 2
                            if (client.z == null) {
                                // Keep-alive runs at half of y, which came from the Session
                                // header. A y of 60000 posts the task after 30000 ms.
                                val interval = client.y / 2L
                                val keepAlive = z0.l(client, interval)
                                client.z = keepAlive
                                // The c flag stops the same keep-alive task from being posted
                                // twice.
                                if (!keepAlive.c) {
                                    keepAlive.c = true
                                    keepAlive.a.postDelayed(keepAlive, interval)
                                }
                            }
                            client.F = -9223372036854775807L
                            client.b.e(g0.M.R(range.a), timingList)
                            return
                        }
                        10 -> {
                            val sessionHeader = headers.b("Session")
                            val transportHeader = headers.b("Transport")
                            // Both headers are required; this throw is caught below and reported
                            // as a failure.
                            if (sessionHeader == null || transportHeader == null) {
                                throw d0.U_2.b("Missing mandatory session or transport header", null)
                            }
                            val sessionHeaderValue = z0.y_2.c(sessionHeader)
                            // State -1 must not reach this point. Setting 1 satisfies the state
                            // check in the method 6 branch.
                            a.a_2.x(client.B != -1)
                            client.B = 1
                            // Session id x is reused by later requests, such as the redirect and
                            // method 4 paths above.
                            client.x = sessionHeaderValue.c as String?
                            client.y = sessionHeaderValue.b
                            client.b()
                            return
                        }
                        else -> throw IllegalStateException()
                    }
                } catch (e: d0.U_2) {
                    // Both caught types become the failure value; any other exception type leaves
                    // run unhandled.
                    e
                } catch (e: IllegalArgumentException) {
                    e
                }
                // Only reached when handling threw one of the two caught types, since every other
                // path returns.
                z0.m_2.a(client, D0.Q_2(failure))
            }
        } else {
            // Request from the server: it is answered with 405 Method Not Allowed
            val matcher: Matcher = z0.y_2.a_3.matcher(lines.get(0) as CharSequence)
            // The request line must match the request pattern, where group 1 is the method and
            // group 2 the URI.
            a.a_2.h(matcher.matches())
            z0.y_2.a(matcher.group(1)!!)
            Uri.parse(matcher.group(2)!!)
            var separatorIndex = lines.indexOf("")
            a.a_2.h(separatorIndex > 0)
            val headerLines = lines.subList(1, separatorIndex)
            val entries = T1.e_2(29)
            entries.g(headerLines)
            val headers = z0.n_2(entries)
            val bodyJoiner = A4.t_2(z0.y_2.h, 2)
            separatorIndex++
            bodyJoiner.f(lines.subList(separatorIndex, lines.size))
            // The reply must echo the request's CSeq, so it is parsed the same way as for
            // responses.
            val sequenceId = Integer.parseInt(headers.b("CSeq")!!)
            val owner = sender.c as z0.m_2
            // Reply headers are built from the CSeq, the owner's c and the owner's session id x.
            val options = T1.e_2(sequenceId, owner.c, owner.x)
            val configuredHeaders = z0.n_2(options)
            val response = D0.M()
            // Only 405 is used here. The phrase table below covers other codes, and any code not
            // in it throws IllegalArgumentException.
            response.a_3 = 405
            response.b = configuredHeaders
            response.c = ""
            val responseHeaders = response.b as z0.n_2
            // The reply is not assembled without a CSeq header; this check guards that.
            a.a_2.h(responseHeaders.b("CSeq") != null)
            val messageLines = I2.S_2(4)
            val statusCode = response.a_3
            // Maps the code to a fixed reason phrase; 405 yields the line RTSP/1.0 405 Method Not
            // Allowed.
            val statusMessage = when (statusCode) {
                200 -> "OK"
                301 -> "Move Permanently"
                302 -> "Move Temporarily"
                400 -> "Bad Request"
                401 -> "Unauthorized"
                404 -> "Not Found"
                405 -> "Method Not Allowed"
                454 -> "Session Not Found"
                455 -> "Method Not Valid In This State"
                456 -> "Header Field Not Valid"
                457 -> "Invalid Range"
                461 -> "Unsupported Transport"
                500 -> "Internal Server Error"
                505 -> "RTSP Version Not Supported"
                else -> throw IllegalArgumentException()
            }
            messageLines.c("RTSP/1.0 $statusCode $statusMessage")
            val headerMap = responseHeaders.a
            // Each value of a header becomes its own Name: value line, so a header with two values
            // is written twice. Locale.US keeps the formatting independent of the device locale.
            val names = headerMap.e.keys.g_4()
            while (names.hasNext()) {
                val name = names.next() as String
                val values = headerMap.get(name)
                for (i in 0 until values.size) {
                    messageLines.c(String.format(Locale.US, "%s: %s", name, values.get(i)))
                }
            }
            // The empty line ends the header block, and the body follows; for this reply the body
            // is empty.
            messageLines.c("")
            messageLines.c(response.c as String)
            val messages = messageLines.g()
            // Hands the finished lines to owner.v for sending.
            owner.v.b(messages)
            // Keeps a_3 at least one above the largest CSeq seen. With a_3 at 5, a CSeq of 7 makes
            // it 8, while a CSeq of 3 leaves it at 5.
            sender.a_3 = Math.max(sender.a_3, sequenceId + 1)
        }
    }

    /**
     * Kinds with no case, including 21, fall to the else branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val delegate = payload as DeferredReply
                val channel = target as M3.o_2
                // Sends the value returned by DeferredReply.get through the channel's success.
                channel.success(delegate.get())
            }
            1 -> {
                val holder = target as s0.d_2
                val manager = holder.d
                // Acts only when p is non-zero and c is not set; otherwise the holder is left
                // untouched.
                if (manager.p != 0 && !holder.c) {
                    // t must be set whenever p is non-zero, or !! throws.
                    val looper: Looper = manager.t!!
                    val ref = payload as d0.q_2
                    holder.b = manager.f(looper, holder.a, ref, false)
                    manager.n.add(holder)
                }
            }
            2 -> {
                val holder = target as t0.r_2
                val tracker = holder.c
                val ref = payload as t0.k_2
                ((tracker.b as t0.l).b.d.get(ref.z) as u0.b_2).c(true)
            }
            3 -> {
                val channel = target as w4.c_2
                val args = payload as Map<String, *>
                channel.b(args)
            }
            4 -> {
                val holder = target as t3.a_2
                val grantedPermissions = payload as ArrayList<String>
                holder.b.d(grantedPermissions)
            }
            5 -> {
                val loader = target as u0.b_2
                val resource = payload as Uri
                // v is cleared before e(resource) is called.
                loader.v = false
                loader.e(resource)
            }
            6 -> {
                val gate = target as g0.p_2
                val condition = gate.e as w0.l
                // Calls d on the condition before taking the lock.
                condition.d()
                val lock = gate.d as w0.f_2
                val inner = payload as RtspResponseTask
                // The nested task runs after lock.b and while lock.a is held, so it is serialized
                // with other code that locks the same object.
                synchronized(lock.a) {
                    lock.b()
                    inner.run()
                }
            }
            7 -> {
                val holder = target as w0.r_2
                val request = payload as l2.e_2
                val nonce = holder.L
                // Stores the result of v, called with the request, L and 0, into R.
                holder.R.set(holder.v(request, nonce, 0))
            }
            8 -> {
                val callback = target as w1.C_2
                val result = payload as N2.F_2
                result.l(callback.o())
            }
            9 -> {
                val setup = target as w1.C_2
                val impl = setup.h
                val session = payload as o0_2
                // The session is recorded and given a fresh callback before impl.i.p announces it.
                // A RemoteException there is only logged, so the setup continues.
                setup.t = session
                val newCallback = w1.A_2(setup, session)
                session.W(newCallback)
                setup.u = newCallback
                try {
                    impl.i.p(0, session)
                } catch (e: RemoteException) {
                    g0.e_2.e("MediaSessionImpl", "Exception in using media1 API", e)
                }
                (impl.m.a as x1.j_2).a.setActive(true)
                // Takes a snapshot of the player's state for s. Each value guarded by z(n) takes a
                // default when the check fails; for example, volume is 1.0f when z(22) is false.
                val player = session
                val error = player.l1()
                val sessionPosition = player.d1()
                val oldPosition = player.c1()
                val newPosition = player.c1()
                val parameters = player.s0()
                val repeatMode = player.t0()
                val shuffleMode = player.L()
                val videoSize = player.z0()
                val timeline = player.i1()
                val metadata = if (player.z(18)) player.m1() else d0.O.K
                val volume = if (player.z(22)) player.w() else 1.0f
                val audioAttributes = if (player.z(21)) player.e1() else d0.e_2.i
                val cues = if (player.z(28)) player.j0() else f0.c_2.d
                val deviceInfo = player.j1()
                if (player.z(23)) {
                    player.o1()
                    (player.a_3 as n0.B_2).Y0()
                }
                // Stays false whenever z(23) fails, and then F0 is not called.
                val deviceMuted = player.z(23) && player.F0()
                // The arguments are positional. The old and new positions both come from c1, and
                // several slots are fixed at 0, 1 or 1.0f.
                val info = m0_2(
                    error,
                    0,
                    sessionPosition,
                    oldPosition,
                    newPosition,
                    0,
                    parameters,
                    repeatMode,
                    shuffleMode,
                    videoSize,
                    timeline,
                    0,
                    metadata,
                    volume,
                    1.0f,
                    audioAttributes,
                    0,
                    cues,
                    deviceInfo,
                    0,
                    deviceMuted,
                    player.o(),
                    1,
                    player.F(),
                    player.e(),
                    player.H0(),
                    player.n1(),
                    player.k1(),
                    player.u0(),
                    player.v0(),
                    player.q0(),
                    if (player.z(30)) player.o0() else d0.t0_2.b,
                    player.y0()
                )
                // s is replaced before f runs with session.e0().
                setup.s = info
                setup.f(session.e0())
            }
            10 -> {
                val wrapper = target as w1.C_2
                val action = payload as Runnable
                // Only the action runs; the target is not used.
                action.run()
            }
            11 -> {
                val stub = target as N2.v_2
                val result = try {
                    // a_3 holds the finished result, and !! throws if it is null.
                    val value = stub.a_3 as u0_2?
                    a.a_2.p(value, "SessionResult must not be null")
                    value!!
                } catch (e: CancellationException) {
                    // Cancellation maps to code 1, and execution or interruption failures map to
                    // -1, so these failures still send a reply.
                    g0.e_2.o("MediaSessionLegacyStub", "Custom command cancelled", e)
                    u0_2(1)
                } catch (e: ExecutionException) {
                    g0.e_2.o("MediaSessionLegacyStub", "Custom command failed", e)
                    u0_2(-1)
                } catch (e: InterruptedException) {
                    g0.e_2.o("MediaSessionLegacyStub", "Custom command failed", e)
                    u0_2(-1)
                }
                val receiver = payload as ResultReceiver
                // ResultReceiver.send takes the result code a_3 and the bundle b.
                receiver.send(result.a_3, result.b)
            }
            12 -> {
                val stub = target as k0_2
                val callback = payload as w1.k_2
                val binder: IBinder = (callback as w1.j_2).a
                val registry = stub.g
                // A binder with no registered controller is skipped.
                val controller = registry.K(binder)
                if (controller != null) {
                    registry.a0(controller)
                }
            }
            13 -> {
                val stub = target as k0_2
                val controller = payload as w1.t_2
                stub.g.G(controller)
            }
            14 -> {
                val context = payload as Context
                val call = target as w2.c_2
                // Arguments arrive as a positional list of nine values: bytes, min width, min
                // height, quality, rotation, auto-correct flag, format, keep-EXIF flag and sample
                // size. A list in a different order or with different types fails the casts.
                val args = call.e.b as List<Any>
                val bytes = args[0] as ByteArray
                var minWidth = args[1] as Int
                var minHeight = args[2] as Int
                val quality = args[3] as Int
                val rotation = args[4] as Int
                val autoCorrect = args[5] as Boolean
                val format = args[6] as Int
                val keepExif = args[7] as Boolean
                val inSampleSize = args[8] as Int
                var rotationDegrees = 0
                if (autoCorrect) {
                    try {
                        rotationDegrees = V.h_2(ByteArrayInputStream(bytes)).k()
                    } catch (e: Exception) {
                        // Unreadable EXIF data leaves the rotation at 0
                    }
                }
                // For rotations of 0x5A (90) and 0x10E (270), min width and height are swapped, so
                // 1080 by 1920 becomes 1920 by 1080.
                if (rotationDegrees == 0x5A || rotationDegrees == 0x10E) {
                    val temp = minWidth
                    minWidth = minHeight
                    minHeight = temp
                }
                // Handlers are looked up by format number; an unknown format gets an
                // unsupported_format error.
                val formatHandler = z2.a_2.a.get(format) as A2.a_2?
                if (formatHandler != null) {
                    // The requested and EXIF rotations are added and not reduced modulo 360: 90
                    // plus 90 gives 180, and 270 plus 270 passes 540.
                    val rotationFinal = rotation + rotationDegrees
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    try {
                        formatHandler.b(context, bytes, byteArrayOutputStream, minWidth, minHeight, quality, rotationFinal, keepExif, inSampleSize)
                        // On success the compressed bytes go back to the caller. Any exception
                        // instead yields error code unknown with its message, or compress failed
                        // when the message is null.
                        call.a(byteArrayOutputStream.toByteArray())
                    } catch (e: Exception) {
                        if (v2.a_2.c) {
                            e.printStackTrace()
                        }
                        w2.d_2.b(call, "unknown", e.message ?: "compress failed")
                    } finally {
                        // Closes the stream on both the success and the error paths.
                        byteArrayOutputStream.close()
                    }
                } else {
                    i3.h_2.I("No support format.")
                    w2.d_2.b(call, "unsupported_format", "No handler for format=" + format)
                }
            }
            15 -> {
                val channel = target as M3.o_2?
                if (channel != null) {
                    channel.success(payload as Serializable?)
                }
            }
            16 -> {
                val dest = target as V3.p_2
                val feature = payload as i0_2
                // Wraps dest and feature in a request and passes it to f with -1.
                val request = w3.a_2(dest, feature)
                (dest.a_3 as g0.v_2).f(-1, request)
            }
            17 -> {
                val holder = target as h0_2
                val bitmap = payload as Bitmap
                holder.i(bitmap)
            }
            18 -> {
                val listener = target as q0_2
                // The built track query is added to the list held in primary.r.n.
                val trackQuery = (payload as I2.S_2).g()
                val operation = listener.d
                val roles = operation.b as String?
                val codecMime = operation.c as String?
                val primary = listener.e.a_3 as l0_2
                (primary.r.n as I2.S_2).e(trackQuery)
                val config = primary.r
                // A null roles or codecMime leaves the existing config value in place.
                if (roles != null) {
                    config.f = roles
                }
                if (codecMime != null) {
                    config.l = codecMime
                }
                primary.t = null
                // The value of y picks the path. State 1 skips this block and goes to the rebuild
                // below; states 5 and 6 and any other value handled here return afterwards.
                val state = primary.y
                if (state != 1) {
                    if (state == 2) {
                        primary.u = null
                        primary.y = 3
                        throw NullPointerException()
                    }
                    if (state == 3) {
                        primary.y = 4
                        throw NullPointerException()
                    }
                    if (state == 5) {
                        primary.y = 6
                        // From state 5 the next track is built from v and A. The time shift is A.c
                        // minus the b of the first item's size; for example, 10000000 minus
                        // 4000000 gives 6000000.
                        val composition = primary.v!!
                        val oldFormat = (composition.b.get(0) as y1.x_2).a_3.get(0) as y1.w_2
                        val sideways = primary.A!!
                        val oldSize = oldFormat.a_3.e
                        val oldDurationUs = oldSize.b
                        val newTrack = l2.f_2.f(primary.v, sideways.c, oldSize.d, sideways.a_3, true, true)
                        val summary: a0_2 = primary.u!!
                        // summary must have m equal to 1, and it moves to 2 before i is called.
                        a.a_2.x(summary.m == 1)
                        summary.m = 2
                        val summary2 = primary.u
                        val timeShift = sideways.c - oldDurationUs
                        primary.i(newTrack, summary2, primary.q, timeShift)
                    } else if (state == 6) {
                        primary.A = null
                        config.m = 1
                        l0_2.b(primary)
                    } else {
                        l0_2.b(primary)
                    }
                    return
                }
                // From state 1 the state moves to 2, and each sequence is rebuilt item by item.
                primary.y = 2
                val composition = primary.v!!
                val flags = V0_2(2)
                val rebuilt = composition.b()
                val sequences = ArrayList<Any?>()
                var i = 0
                while (true) {
                    val tracks = composition.b
                    if (i >= tracks.size) {
                        break
                    }
                    val items = (tracks.get(i) as y1.x_2).a_3
                    val edited = ArrayList<Any?>()
                    for (j in 0 until items.d) {
                        val item = items.get(j) as y1.w_2
                        val itemBuilder = item.a()
                        if (j == 0) {
                            val media = item.a_3
                            val clipping = media.e.a()
                            val start = media.e.a
                            // Only the first item of each sequence gets its clipping a_3
                            // recomputed from start a; the result must not be negative. Later
                            // items are copied unchanged.
                            val startMs = g0.M.R(g0.M.i0(0L) + start)
                            a.a_2.h(startMs >= 0L)
                            clipping.a_3 = startMs
                            val clippingConfig = d0.B_2(clipping)
                            val mediaBuilder = media.a()
                            mediaBuilder.d = clippingConfig.a()
                            itemBuilder.a = mediaBuilder.a()
                        }
                        edited.add(y1.w_2(itemBuilder))
                    }
                    // Every rebuilt sequence uses the same flags object.
                    val sequenceBuilder = l2.r_2(flags)
                    (sequenceBuilder.a_3 as I2.S_2).e(edited)
                    sequences.add(y1.x_2(sequenceBuilder))
                    i++
                }
                // The rebuilt sequences replace the originals in the builder.
                rebuilt.c(sequences)
                rebuilt.a()
                val summary: a0_2 = primary.u!!
                a.a_2.x(summary.m == 1)
                summary.m = 2
                throw NullPointerException()
            }
            19 -> {
                val holder = target as hotupdate.HotUpdatePlugin
                // Delivery happens only while attached is set and eventSink is non-null.
                if (holder.attached) {
                    // With ?. the payload is cast only when eventSink is non-null, because the
                    // argument is not evaluated otherwise.
                    holder.eventSink?.d(payload as Map<String, Any?>)
                }
            }
            // Kind 20 tasks carry an RTSP message for the parser above.
            20 -> handleRtspMessage()
            else -> {
                // Covers kind 21, which the writer constructor builds, and any other kind without
                // a case. Write failures are caught and do not leave run.
                val handler = target as z0.w_2
                val data = payload as ByteArray
                try {
                    handler.a.write(data)
                } catch (e: Exception) {
                    if (!handler.d.s) {
                        val listener = handler.d.a
                    }
                }
            }
        }
    }
}
