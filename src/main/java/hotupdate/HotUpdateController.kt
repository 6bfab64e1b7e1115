/*
 * Downloads, verifies and records code-and-assets patches. stagePatch downloads a signed ZIP into
 * a random staging folder. verifyPackage checks the raw ZIP structure, verifyManifest checks the
 * RSA signature and build compatibility, and every payload digest is compared; then libapp.so is
 * extracted and checked, the folder is renamed to the patch ID and the ID is saved as "pending" in
 * state.json. The state JSON and runningPatchId are shared, guarded by lock; downloadInProgress
 * allows one staging at a time, and cancelRequested is polled inside the download and digest
 * loops. Every failure throws HotUpdateException through fail with a short code.
 */
package hotupdate

import progress.ProgressListener
import android.content.Context
import android.os.Build
import android.util.AtomicFile
import android.util.Base64
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import java.util.zip.ZipException
import java.util.zip.ZipFile

internal object HotUpdateController {
    /**
     * appContext, config and state are lateinit, so each must be assigned before any method here
     * runs; reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    lateinit var config: JSONObject
    @JvmField
    val lock = Any()
    /**
     * Claimed with compareAndSet at the start of stagePatch and cleared in its finally block;
     * digestStream also reads it so that verification outside a download is never cancelled by a
     * leftover cancel flag.
     */
    val downloadInProgress = AtomicBoolean(false)
    /**
     * stagePatch clears this flag after claiming the busy flag; the download, digest and commit
     * steps poll it and turn any failure into "cancelled" while it is set.
     */
    val cancelRequested = AtomicBoolean(false)
    /**
     * Holds the connection of the current download attempt so another thread can see it; it is
     * reset to null after each attempt and again when stagePatch finishes.
     */
    @Volatile var activeConnection: HttpURLConnection? = null
    /**
     * Keys read or written here: active, previous, pending, failed, healthy, trial and
     * lastRollback.
     */
    lateinit var state: JSONObject
    @JvmField
    var initialized = false
    @JvmField
    var releaseMode = false
    @JvmField
    var runningPatchId = ""

    /**
     * Returns the first supported ABI that matches the process bitness; for example, with
     * SUPPORTED_ABIS [arm64-v8a, armeabi-v7a] a 64-bit process gets arm64-v8a and a 32-bit one
     * gets armeabi-v7a; no match throws unsupported_abi.
     */
    private fun selectAbi(): String {
        val is64Bit = android.os.Process.is64Bit()
        return Build.SUPPORTED_ABIS.firstOrNull { current -> if (is64Bit) current == "arm64-v8a" || current == "x86_64" else current == "armeabi-v7a" || current == "x86" } ?: fail("unsupported_abi", "Unsupported process ABI")
    }

    /**
     * Deletes every subdirectory of the patch root whose name is not the active, previous or
     * pending ID, which also removes leftover ".staging-" folders; state.json is a file and is
     * kept. Callers must hold lock.
     */
    @JvmStatic
    fun removeStalePatches() {
        val kept = setOf(state.optString("active"), state.optString("previous"), state.optString("pending"))
        val files = getPatchRoot().listFiles() ?: return
        val stale = files.filter { it.isDirectory && !kept.contains(it.name) }
        for (directory in stale) {
            directory.deleteRecursively()
        }
    }

    /**
     * Builds a snapshot of the state, turning empty IDs into null and reporting startupConfirmed
     * as the inverse of the trial flag. It is also called from reportHealthy while lock is already
     * held, which works because JVM monitors are reentrant.
     */
    @JvmStatic
    fun getStatus(): Map<String, Any?> = synchronized(lock) {
        val status = if (initialized) {
            val running = if (runningPatchId.length == 0) null else runningPatchId
            val pendingValue = state.optString("pending")
            val pending = if (pendingValue.length == 0) null else pendingValue
            val failed = getIdSet("failed").toList()
            val baseBuild = config.getString("baseBuild")
            val abi = selectAbi()
            val startupConfirmed = !state.optBoolean("trial")
            val rollbackValue = state.optString("lastRollback")
            val lastRollback = if (rollbackValue.length == 0) null else rollbackValue
            mapOf(Pair("runningPatchId", running), Pair("pendingPatchId", pending), Pair("failedPatchIds", failed), Pair("baseBuild", baseBuild), Pair("abi", abi), Pair("releaseMode", releaseMode), Pair("startupConfirmed", startupConfirmed), Pair("lastRollback", lastRollback))
        } else {
            fail("not_initialized", "Call HotUpdateBootstrap.initialize in Application first")
        }
        status
    }

    /**
     * In release mode, both loaded IDs must equal runningPatchId; the running ID is then added to
     * the healthy list, trial is cleared and the state is saved. In other modes it only logs.
     * Either way it returns the status map.
     */
    @JvmStatic
    fun reportHealthy(patchId: String, resourcePatchId: String): Map<String, Any?> = synchronized(lock) {
        val status = if (initialized) {
            if (releaseMode) {
                if (patchId != runningPatchId || resourcePatchId != runningPatchId) {
                    fail("identity_mismatch", "Loaded Dart patch differs from selected patch; restart to roll back")
                }
                val healthy = getIdSet("healthy")
                if (runningPatchId.length > 0) healthy.add(runningPatchId)
                state.put("healthy", JSONArray(healthy.toList())).put("trial", false)
                saveState()
            }
            // A local copy of the field, read once for the log line.
            val runningPatchId = runningPatchId
            Log.i("HotUpdate", "HEALTHY " + (if (runningPatchId.length == 0) "APK" else runningPatchId))
            getStatus()
        } else {
            fail("not_initialized", "Call HotUpdateBootstrap.initialize in Application first")
        }
        status
    }

    /**
     * Checks run in a fixed order: initialized, Android 11 or newer, release mode, then the busy
     * flag. Only after the busy flag is claimed does the try/finally that releases it begin, so
     * every earlier failure leaves the flag untouched.
     */
    @JvmStatic
    fun stagePatch(request: Map<String, Any?>, listener: ProgressListener): Map<String, Any?> {
        if (!initialized) fail("not_initialized", "Call HotUpdateBootstrap.initialize in Application first")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            fail("unsupported_android", "Code and assets updates require Android 11 or newer")
        }
        if (!releaseMode) fail("release_only", "AOT hot update requires a release build")
        if (!downloadInProgress.compareAndSet(false, true)) fail("busy", "Another download is in progress")
        cancelRequested.set(false)
        // A missing or non-string patchId fails the ID pattern check below.
        val patchId = request["patchId"] as? String ?: ""
        // The leading dot is outside the patch ID pattern, so a staging folder can never share a
        // name with a patch directory.
        val staging = File(getPatchRoot(), ".staging-" + UUID.randomUUID())
        return try {
            // One to 80 letters, digits, underscores or hyphens, so the ID is safe to use as a
            // directory name.
            if (!Pattern.compile("[A-Za-z0-9_-]{1,80}").matcher(patchId).matches()) {
                fail("invalid_request", "Invalid patch ID")
            }
            // The failed list, the trial flag and the running ID are read together under lock so
            // they match one state snapshot.
            synchronized(lock) {
                if (getIdSet("failed").contains(patchId)) {
                    fail("patch_failed", "Patch previously failed startup")
                }
                if (state.optBoolean("trial")) {
                    fail("startup_unconfirmed", "Confirm startup before downloading another patch")
                }
                // Returning from inside try still runs finally, which releases the busy flag.
                if (runningPatchId == patchId) {
                    return mapOf(Pair("patchId", patchId), Pair("phase", "current"))
                }
            }

            @Suppress("UNCHECKED_CAST")
            val headers = (request["headers"] as? Map<String, String>).orEmpty()
            staging.mkdirs()
            val packageFile = File(staging, "package.zip")
            var lastReported = 0L
            emitProgress(listener, patchId, "downloading")
            // Size-limited download into staging; the callback only forwards counts that changed.
            downloadFile(readPackageUrl(request), packageFile, config.optLong("maxPackageBytes", 268435456L), headers) { received ->
                // Zero-byte reads repeat the previous count; report only changes.
                if (received != lastReported) {
                    lastReported = received
                    emitProgress(listener, patchId, "downloading", received)
                }
            }
            // Received and total both carry the downloaded size once verification starts.
            emitProgress(listener, patchId, "verifying", packageFile.length(), packageFile.length())
            val manifest = verifyPackage(packageFile, patchId)
            val patchDir = File(getPatchRoot(), patchId)
            // An existing directory with this ID must pass a full re-verification and hold a
            // byte-identical package (same length and SHA-256); in that case the new download is
            // only used to mark the ID pending again.
            if (patchDir.exists()) {
                verifyStoredPatch(patchId)
                val storedPackage = File(patchDir, "package.zip")
                if (storedPackage.length() != packageFile.length() || digestStream(FileInputStream(storedPackage), storedPackage.length()) != digestStream(FileInputStream(packageFile), packageFile.length())) {
                    fail("id_conflict", "Patch ID cannot be reused")
                }
            } else {
                // Only libapp.so is extracted, so the free-space check needs the library size plus
                // a fixed margin.
                val librarySize = manifest.getJSONObject("files").getJSONObject("libapp.so").getLong("size")
                if (getPatchRoot().usableSpace < librarySize + 8388608) {
                    fail("no_space", "Insufficient storage")
                }
                // The verified library entry is copied out and synced to disk before the folder
                // rename commits it.
                ZipFile(packageFile).use { zip ->
                    zip.getInputStream(zip.getEntry("libapp.so")).use { input ->
                        FileOutputStream(File(staging, "libapp.so")).use { fileOutputStream ->
                            input.copyTo(fileOutputStream)
                            fileOutputStream.fd.sync()
                        }
                    }
                }
                // Re-hashes the extracted copy against the signed size and digest, so bad
                // extraction is caught before commit.
                verifyLibrary(manifest, File(staging, "libapp.so"))
                // Last cancellation point: once the rename succeeds, the patch is committed.
                if (cancelRequested.get()) {
                    fail("cancelled", "Download cancelled")
                }
                if (!staging.renameTo(patchDir)) {
                    fail("storage_error", "Could not commit patch files")
                }
            }
            // Recording pending and pruning happen under one lock, so pruning sees the new pending
            // ID and keeps its folder.
            synchronized(lock) {
                state.put("pending", patchId)
                saveState()
                removeStalePatches()
            }
            emitProgress(listener, patchId, "ready")
            Log.i("HotUpdate", "STAGED $patchId")
            mapOf(Pair("patchId", patchId), Pair("phase", "ready"))
        } catch (error: HotUpdateException) {
            if (cancelRequested.get()) {
                fail("cancelled", "Download cancelled")
            }
            throw error
        } catch (error: Exception) {
            if (cancelRequested.get()) {
                fail("cancelled", "Download cancelled")
            }
            fail("download_failed", "Download or storage operation failed")
        } finally {
            staging.deleteRecursively()
            activeConnection = null
            downloadInProgress.set(false)
        }
    }

    private fun readPackageUrl(request: Map<String, Any?>): String = request["packageUrl"] as? String ?: fail("invalid_request", "Missing packageUrl")

    /**
     * Creates the root folder on every call, so callers can list or write into it at once.
     */
    @JvmStatic
    fun getPatchRoot(): File = File(appContext.filesDir, "flutter_hot_update_v1").also { it.mkdirs() }

    /**
     * Returns a fresh, insertion-ordered copy of a JSON string array, or an empty set when the key
     * is missing; changes must be written back with state.put to persist.
     */
    @JvmStatic
    fun getIdSet(name: String): MutableSet<String> {
        val ids = state.optJSONArray(name)
        val length = ids?.length() ?: 0
        return LinkedHashSet((0 until length).map { ids!!.getString(it) })
    }

    /**
     * Checks run in order: parse, signature over the raw manifest bytes, schema 2, base build and
     * revisions, ABI, ID, assets prefix, then each file entry.
     */
    private fun verifyManifest(manifestBytes: ByteArray, signatureBytes: ByteArray): JSONObject {
        val manifest = try {
            JSONObject(String(manifestBytes, Charsets.UTF_8))
        } catch (e: Exception) {
            fail("manifest_invalid", "Invalid manifest")
        }
        val keyId = manifest.optString("keyId")
        val publicKey = config.getJSONObject("publicKeys").optString(keyId)
        if (publicKey.length == 0) fail("signature_invalid", "Unknown signing key")
        val verified = try {
            // The config key is Base64 text (flag 0 means default decoding) holding an X.509
            // SubjectPublicKeyInfo RSA key; any exception during verification counts as a
            // mismatch.
            val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, 0)))
            val verifier = Signature.getInstance("SHA256withRSA")
            verifier.initVerify(key)
            verifier.update(manifestBytes)
            verifier.verify(signatureBytes)
        } catch (e: Exception) {
            false
        }
        if (!verified) fail("signature_invalid", "Signature mismatch")
        if (manifest.optInt("schemaVersion") != 2) fail("manifest_invalid", "Unsupported manifest schema")
        if (manifest.optString("baseBuild") != config.getString("baseBuild")
            || manifest.optString("engineRevision") != config.getString("engineRevision")
            || manifest.optString("frameworkRevision") != config.getString("frameworkRevision")) {
            fail("incompatible", "Base build mismatch")
        }
        if (manifest.optString("abi") != selectAbi()) fail("incompatible", "ABI mismatch")
        val id = manifest.optString("id")
        if (!Pattern.compile("[A-Za-z0-9_-]{1,80}").matcher(id).matches()) fail("manifest_invalid", "Invalid patch ID")
        // For ID "p1" this is "hot_update/p1/flutter_assets", and every asset path must start with
        // "assets/hot_update/p1/flutter_assets/".
        val assetsPrefix = "hot_update/" + manifest.getString("id") + "/flutter_assets"
        if (manifest.optString("assetsPrefix") != assetsPrefix) fail("manifest_invalid", "Invalid assets prefix")
        val files = manifest.optJSONObject("files") ?: fail("manifest_invalid", "Missing files")
        if (files.length() > config.optInt("maxFiles", 10000)) fail("too_large", "Too many files")
        var totalSize = 0L
        for (path in files.keys()) {
            // Only the library and files under this patch's assets folder, without traversal segments.
            val safe = path.toByteArray(Charsets.UTF_8).size <= 512 && !path.contains('\\') && !path.contains('\u0000')
                && path.split('/').none { it.isEmpty() || it == "." || it == ".." }
                && (path == "libapp.so" || path.startsWith("assets/$assetsPrefix/"))
            if (!safe) fail("manifest_invalid", "Unsafe payload path")
            val entry = files.getJSONObject(path)
            val size = entry.optLong("size", -1L)
            val maxUnpacked = config.optLong("maxUnpackedBytes", 536870912L)
            // The sum is compared as "totalSize > max - size" so it cannot overflow; with max 100,
            // totalSize 70 and size 40, 70 > 60 fails.
            if (size < 0L || size > maxUnpacked || totalSize > maxUnpacked - size) fail("too_large", "Unpacked size exceeds limit")
            totalSize += size
            // The digest must be 64 lowercase hex characters, the same form digestStream returns.
            if (!Pattern.compile("[a-f0-9]{64}").matcher(entry.optString("sha256")).matches()) fail("manifest_invalid", "Invalid digest")
        }
        // libapp.so must be present with a positive size, and both the asset manifest and the
        // identity file must be listed.
        if (!files.has("libapp.so") || files.getJSONObject("libapp.so").getLong("size") <= 0L
            || !files.has("assets/$assetsPrefix/AssetManifest.bin")
            || !files.has("assets/$assetsPrefix/.hot_update_identity.json")) {
            fail("manifest_invalid", "Incomplete code and assets snapshot")
        }
        return manifest
    }

    /**
     * Little-endian read: bytes [0x34, 0x12] give 0x1234.
     */
    fun readUint16(offset: Int, bytes: ByteArray): Int = ((bytes[offset + 1].toInt() and 0xff) shl 8) or (bytes[offset].toInt() and 0xff)

    /**
     * Combines two little-endian halves: bytes [0x78, 0x56, 0x34, 0x12] give 0x12345678.
     */
    fun readUint32(offset: Int, bytes: ByteArray): Long = (readUint16(offset + 2, bytes).toLong() shl 16) or readUint16(offset, bytes).toLong()

    /**
     * Hashes the file against the signed size and SHA-256 of libapp.so in the manifest.
     */
    private fun verifyLibrary(manifest: JSONObject, libraryFile: File) {
        val library = manifest.getJSONObject("files").getJSONObject("libapp.so")
        if (digestStream(FileInputStream(libraryFile), library.getLong("size")) != library.getString("sha256")) {
            fail("checksum_invalid", "Library digest mismatch")
        }
    }

    /**
     * AtomicFile writes to a new file and swaps it in on finishWrite; on error, failWrite discards
     * the partial write, the previous state.json stays intact and the error is rethrown.
     */
    @JvmStatic
    fun saveState() {
        val atomicFile = AtomicFile(File(getPatchRoot(), "state.json"))
        val fileOutputStream = atomicFile.startWrite()
        try {
            fileOutputStream.write(state.toString().toByteArray(Charsets.UTF_8))
            atomicFile.finishWrite(fileOutputStream)
        } catch (error: Exception) {
            atomicFile.failWrite(fileOutputStream)
            throw error
        }
    }

    private fun fail(code: String, message: String): Nothing = throw HotUpdateException(code, message)

    /**
     * received and total default to 0 when a phase has no byte count.
     */
    fun emitProgress(listener: ProgressListener, patchId: String, phase: String, received: Long = 0L, total: Long = 0L) {
        listener.onProgress(mapOf(Pair("patchId", patchId), Pair("phase", phase), Pair("received", received), Pair("total", total)))
    }

    /**
     * Streams the input while hashing it: a read past length fails at once, a short stream fails
     * after the loop, and the result is lowercase hex. The stream is always closed.
     */
    private fun digestStream(stream: InputStream, length: Long): String {
        val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
        val bytesRead = stream.use { input ->
            val buffer = ByteArray(65536)
            var total = 0L
            while (true) {
                if (cancelRequested.get() && downloadInProgress.get()) fail("cancelled", "Verification cancelled")
                val read = input.read(buffer)
                if (read < 0) break
                total += read.toLong()
                if (total > length) fail("checksum_invalid", "File exceeds signed size")
                messageDigest.update(buffer, 0, read)
            }
            total
        }
        if (bytesRead != length) fail("checksum_invalid", "File size mismatch")
        return messageDigest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * Makes up to six requests, so at most five redirects are followed. Redirects are handled
     * manually so the scheme, credential and header rules are checked again on every hop.
     */
    private fun downloadFile(uri: String, target: File, maxBytes: Long, headers: Map<String, String>, onProgress: (Long) -> Unit) {
        val origin = URL(uri)
        var current: URL = origin
        repeat(6) {
            if (cancelRequested.get()) fail("cancelled", "Download cancelled")
            val localhostAllowed = config.optBoolean("allowLocalhostHttp")
                && setOf("127.0.0.1", "localhost", "::1").contains(current.host)
            // Plain HTTP is accepted only when allowLocalhostHttp is set and the host is a
            // loopback name or address.
            if (current.protocol != "https" && (current.protocol != "http" || !localhostAllowed)) fail("insecure_url", "HTTPS is required")
            if (current.userInfo != null) fail("invalid_request", "URL credentials are not supported")
            val connection = current.openConnection() as HttpURLConnection
            activeConnection = connection
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            connection.instanceFollowRedirects = false
            // Request headers are sent only to the origin of the first URL.
            if (current.protocol == origin.protocol && current.host == origin.host && current.port == origin.port) {
                headers.forEach(connection::setRequestProperty)
            }
            // Asks for an unencoded body so the byte count matches Content-Length and the signed
            // package bytes.
            connection.setRequestProperty("Accept-Encoding", "identity")
            try {
                val responseCode: Int = connection.responseCode
                if (listOf(HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_MOVED_TEMP, HttpURLConnection.HTTP_SEE_OTHER, 307, 308).contains(responseCode)) {
                    // A relative Location is resolved against the current URL.
                    current = URL(current, connection.getHeaderField("Location") ?: fail("http_error", "Redirect without location"))
                } else {
                    if (responseCode != HttpURLConnection.HTTP_OK) fail("http_error", "HTTP $responseCode")
                    // A missing or non-numeric length becomes -1 and passes here; the read loop
                    // still enforces maxBytes.
                    val contentLength = connection.getHeaderField("Content-Length")?.toLongOrNull() ?: -1L
                    if (contentLength > maxBytes) fail("too_large", "Download exceeds size limit")
                    connection.inputStream.use { input ->
                        FileOutputStream(target).use { output ->
                            val buffer = ByteArray(65536)
                            var received = 0L
                            while (true) {
                                if (cancelRequested.get()) fail("cancelled", "Download cancelled")
                                val read = input.read(buffer)
                                if (read < 0) break
                                received += read.toLong()
                                if (received > maxBytes) fail("too_large", "Download exceeds size limit")
                                output.write(buffer, 0, read)
                                onProgress(received)
                            }
                            // Flushes the package to disk before verification reads it back.
                            output.fd.sync()
                        }
                    }
                    return
                }
            } finally {
                connection.disconnect()
                activeConnection = null
            }
        }
        fail("http_error", "Too many redirects")
    }

    /**
     * Parses the end-of-central-directory record by hand before opening ZipFile. The record's
     * comment must end exactly at end of file, ZIP64 and split archives are refused, entry counts
     * and directory size are bounded, and the central directory must end where the record starts.
     */
    private fun verifyPackage(packageFile: File, patchId: String): JSONObject {
        if (packageFile.length() > config.optLong("maxPackageBytes", 268435456L)) {
            fail("too_large", "Package exceeds limit")
        }
        RandomAccessFile(packageFile, "r").use { file ->
            val fileLength = file.length()
            if (fileLength < ZipFile.ENDHDR) fail("manifest_invalid", "Truncated ZIP")
            // Reads at most a fixed-size tail from the end of the file, or the whole file when it
            // is shorter.
            val tailLength: Int = minOf(fileLength, 65557L).toInt()
            val tail = ByteArray(tailLength)
            val tailStart: Long = fileLength - tailLength
            file.seek(tailStart)
            file.readFully(tail)
            // Search backwards for the end-of-central-directory record whose comment ends the file.
            val endRecord = (tailLength - ZipFile.ENDHDR downTo 0).firstOrNull { offset ->
                readUint32(offset, tail) == ZipFile.ENDSIG && offset + ZipFile.ENDHDR + readUint16(offset + ZipFile.ENDCOM, tail) == tailLength
            } ?: fail("manifest_invalid", "Missing ZIP directory")
            // Converts the tail offset to an absolute file offset.
            val endRecordOffset = tailStart + endRecord
            // A ZIP64 end-of-central-directory locator sits just before the record.
            if (endRecordOffset >= 20L) {
                file.seek(endRecordOffset - 20)
                if (java.lang.Integer.reverseBytes(file.readInt()) == 117853008) {
                    fail("manifest_invalid", "ZIP64 archives are unsupported")
                }
            }
            val entryCount: Int = readUint16(endRecord + ZipFile.ENDTOT, tail)
            // The two extra entries are manifest.json and manifest.sig.
            val maxEntries: Int = config.optInt("maxFiles", 10000) + 2
            // Offsets 4 and 6 hold the disk numbers, which must be zero. The entry count on this
            // disk must equal the total, and a total of 65535 is refused along with split
            // archives.
            if (readUint16(endRecord + 4, tail) != 0 || readUint16(endRecord + 6, tail) != 0 || readUint16(endRecord + ZipFile.ENDSUB, tail) != entryCount || entryCount == 65535) {
                fail("manifest_invalid", "Split/ZIP64 archives are unsupported")
            }
            if (entryCount > maxEntries) {
                fail("too_large", "ZIP directory exceeds limit")
            }
            // Caps the central directory size in proportion to the allowed entry count.
            if (readUint32(endRecord + ZipFile.ENDSIZ, tail) > maxEntries.toLong() * 558) {
                fail("too_large", "ZIP directory exceeds limit")
            }
            // For example, a directory starting at 1000 with size 200 requires the end record at
            // 1200, so no bytes sit between them.
            if (readUint32(endRecord + ZipFile.ENDOFF, tail) + readUint32(endRecord + ZipFile.ENDSIZ, tail) != endRecordOffset) {
                fail("manifest_invalid", "Invalid ZIP directory bounds")
            }
        }
        val zip = try {
            ZipFile(packageFile)
        } catch (exception: ZipException) {
            fail("manifest_invalid", "Invalid ZIP archive")
        }
        // Each member name must be unique and must not be a directory, and the count stays within
        // the limit.
        return zip.use {
            val members = LinkedHashSet<String>()
            val enumeration = zip.entries()
            while (enumeration.hasMoreElements()) {
                val zipEntry = enumeration.nextElement()
                if (zipEntry.isDirectory || !members.add(zipEntry.name)) {
                    fail("manifest_invalid", "Duplicate or directory ZIP member")
                }
                if (members.size > config.optInt("maxFiles", 10000) + 2) {
                    fail("too_large", "Too many ZIP members")
                }
            }
            // The manifest is capped at 2097152 bytes and the signature at 8192.
            val manifest = verifyManifest(readZipEntry(zip, "manifest.json", 2097152), readZipEntry(zip, "manifest.sig", 8192))
            if (manifest.getString("id") != patchId) {
                fail("incompatible", "Requested patch ID mismatch")
            }
            val files = manifest.getJSONObject("files")
            // The ZIP must hold exactly the signed files plus the manifest pair; any extra or
            // missing member fails.
            if (members != files.keys().asSequence().toSet() + setOf("manifest.json", "manifest.sig")) {
                fail("manifest_invalid", "ZIP inventory differs from signed manifest")
            }
            for (path in files.keys()) {
                val entry = zip.getEntry(path)
                val expected = files.getJSONObject(path)
                // Both the declared entry size and the streamed SHA-256 must match the signed
                // values.
                if (entry.size != expected.getLong("size") || digestStream(zip.getInputStream(entry), expected.getLong("size")) != expected.getString("sha256")) {
                    fail("checksum_invalid", "Payload digest mismatch")
                }
            }
            // The identity file inside the signed assets must name the requested patch.
            val identity = JSONObject(String(readZipEntry(zip, "assets/" + manifest.getString("assetsPrefix") + "/.hot_update_identity.json", 1024), Charsets.UTF_8))
            if (identity.optString("patchId") != patchId) {
                fail("identity_mismatch", "Resource identity mismatch")
            }
            manifest
        }
    }

    /**
     * An entry with unknown size (-1) is refused, and the stream is also capped, so a wrong header
     * size cannot cause an unbounded read.
     */
    private fun readZipEntry(zip: ZipFile, path: String, maxBytes: Int): ByteArray {
        val entry = zip.getEntry(path) ?: fail("manifest_invalid", "Missing $path")
        if (entry.size < 0L || entry.size > maxBytes) fail("too_large", "Oversized $path")
        return zip.getInputStream(entry).use { input ->
            val output = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                if (output.size() + read > maxBytes) fail("too_large", "Oversized $path")
                output.write(buffer, 0, read)
            }
            output.toByteArray()
        }
    }

    /**
     * Re-runs the full package verification on a stored patch with the current keys and config,
     * then re-hashes its extracted libapp.so.
     */
    @JvmStatic
    fun verifyStoredPatch(patchId: String) {
        if (!Pattern.compile("[A-Za-z0-9_-]{1,80}").matcher(patchId).matches()) {
            fail("manifest_invalid", "Invalid stored patch ID")
        }
        val patchDir = File(getPatchRoot(), patchId)
        verifyLibrary(verifyPackage(File(patchDir, "package.zip"), patchId), File(patchDir, "libapp.so"))
    }
}
