/*
 * Packs several unrelated deferred jobs into one Runnable, picking the job by the integer kind and
 * casting the three stored Object slots to the types that job expects. Callers build an instance
 * with the right kind and slot order, then hand it to something that runs it; run does all the
 * work on that thread. The jobs are: running a transaction block on a coroutine, passing billing
 * requests and call callbacks on, sending a notification-click report, applying a picker and
 * channel state, opening a transport socket with an optional proxy and TLS, and driving a handler
 * session's output through its configured steps.
 */
package com.selvevik.sms.messages.text.messaging.chat.adapter;

import com.miretix.PreferenceUtil;
import com.miretix.TargetActivity;
import com.selvevik.sms.messages.text.messaging.chat.billing.AcknowledgePurchaseParams;
import com.selvevik.sms.messages.text.messaging.chat.billing.BillingOverrideHolder;
import com.selvevik.sms.messages.text.messaging.chat.billing.ProductDetailsParams;
import com.selvevik.sms.messages.text.messaging.chat.billingcallback.BillingResultListener;
import com.selvevik.sms.messages.text.messaging.chat.blocking.CoroutineRunner;
import com.selvevik.sms.messages.text.messaging.chat.callback.PreferenceCallback;
import com.selvevik.sms.messages.text.messaging.chat.channel.CloseNotifier;
import com.selvevik.sms.messages.text.messaging.chat.channel.ListenerHolder;
import com.selvevik.sms.messages.text.messaging.chat.channel.ModuleRegistry;
import com.selvevik.sms.messages.text.messaging.chat.channel.RegistryHandle;
import com.selvevik.sms.messages.text.messaging.chat.channel.SecurityKeys;
import com.selvevik.sms.messages.text.messaging.chat.channel.ValueSupplier;
import com.selvevik.sms.messages.text.messaging.chat.collect.IndexedIterator;
import com.selvevik.sms.messages.text.messaging.chat.collect.ListBuilder;
import com.selvevik.sms.messages.text.messaging.chat.collect.ListCursor;
import com.selvevik.sms.messages.text.messaging.chat.collect.ListSupport;
import com.selvevik.sms.messages.text.messaging.chat.context.ContextKey;
import com.selvevik.sms.messages.text.messaging.chat.context.ExecutionContext;
import com.selvevik.sms.messages.text.messaging.chat.continuation.ResumableContinuation;
import com.selvevik.sms.messages.text.messaging.chat.framing.ErrorCode;
import com.selvevik.sms.messages.text.messaging.chat.framing.FrameReader;
import com.selvevik.sms.messages.text.messaging.chat.handler.HandlerConfig;
import com.selvevik.sms.messages.text.messaging.chat.handler.HandlerSession;
import com.selvevik.sms.messages.text.messaging.chat.handler.OutputBuffer;
import com.selvevik.sms.messages.text.messaging.chat.handler.PrimaryStep;
import com.selvevik.sms.messages.text.messaging.chat.handler.SecondaryStep;
import com.selvevik.sms.messages.text.messaging.chat.handler.Step;
import com.selvevik.sms.messages.text.messaging.chat.io.BufferedSource;
import com.selvevik.sms.messages.text.messaging.chat.network.AdLoadTracker;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.rpc.AttributesBuilder;
import com.selvevik.sms.messages.text.messaging.chat.rpc.CallListener;
import com.selvevik.sms.messages.text.messaging.chat.rpc.CallMetadata;
import com.selvevik.sms.messages.text.messaging.chat.rpc.ChannelState;
import com.selvevik.sms.messages.text.messaging.chat.rpc.LogLevel;
import com.selvevik.sms.messages.text.messaging.chat.rpc.PendingTask;
import com.selvevik.sms.messages.text.messaging.chat.rpc.Picker;
import com.selvevik.sms.messages.text.messaging.chat.rpc.ProxiedAddress;
import com.selvevik.sms.messages.text.messaging.chat.rpc.QueuedTask;
import com.selvevik.sms.messages.text.messaging.chat.rpc.RequestContext;
import com.selvevik.sms.messages.text.messaging.chat.rpc.SecurityInfo;
import com.selvevik.sms.messages.text.messaging.chat.rpc.SecurityLevel;
import com.selvevik.sms.messages.text.messaging.chat.rpc.TaskException;
import com.selvevik.sms.messages.text.messaging.chat.rpc.TaskExecutor;
import com.selvevik.sms.messages.text.messaging.chat.rpc.TlsInfo;
import com.selvevik.sms.messages.text.messaging.chat.rpc.TransportAttributeKeys;
import com.selvevik.sms.messages.text.messaging.chat.transport.ClientTransport;
import com.selvevik.sms.messages.text.messaging.chat.transport.EmptySource;
import com.selvevik.sms.messages.text.messaging.chat.transport.SocketSink;
import com.selvevik.sms.messages.text.messaging.chat.transport.SocketTaskConnection;
import com.selvevik.sms.messages.text.messaging.chat.transport.TlsUpgrader;
import okio.Okio;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import org.json.JSONObject;

public final class TaskRunnable implements Runnable {

    /**
     * Chooses the branch of run and toString; 0 through 8 each pick a named case, and every other
     * value, negative ones included, falls to the handler-session default branch.
     */
    public final int kind;
    /**
     * Slot roles differ by kind; for example kind 4 reads the task from target and the executor
     * from extra, while kind 8 reads the latch from target, the sink from argument and the
     * transport from extra.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    public TaskRunnable(Object target, int kind, Object argument, Object extra) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Stores its first parameter in extra and its second in target, the reverse of the
     * four-argument constructor, and ignores the boolean; so new TaskRunnable(a, b, c, false, 4)
     * leaves target = b, argument = c and extra = a.
     */
    public TaskRunnable(Object target, Object extra, Object argument,
                        boolean ignored, int kind) {
        this.kind = kind;
        this.extra = target;
        this.target = extra;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ResumableContinuation cont = (ResumableContinuation) target;
                try {
                    // Removes the ContextKey.KEY element from the continuation's context, so the
                    // blocking run gets the rest of that context without that element.
                    ExecutionContext txnContext = cont.getContext().minusKey(ContextKey.KEY);
                    DbTransaction txn = (DbTransaction) argument;
                    TransactionBlock block = (TransactionBlock) extra;
                    // runBlocking holds this thread until the TransactionCoroutine, given the
                    // transaction, the waiting continuation and the block, has finished.
                    CoroutineRunner.runBlocking(txnContext, new TransactionCoroutine(
                            txn,
                            cont,
                            block,
                            null
                    ));
                } catch (Throwable t) {
                    // Any failure inside the try, including a ClassCastException from the argument
                    // or extra casts or an error from the blocking run, is passed to the
                    // continuation instead of escaping the thread.
                    cont.resumeWithException(t);
                }
                return;
            }
            case 1: {
                ProductDetailsParams params = (ProductDetailsParams) argument;
                BillingResultListener listener = (BillingResultListener) extra;
                // Forwards the product details request and its listener to the holder's static
                // dispatcher; kind 2 does the same for acknowledge requests.
                BillingOverrideHolder.dispatchProductDetails(
                        (BillingOverrideHolder) target, params, listener);
                return;
            }
            case 2: {
                AcknowledgePurchaseParams params = (AcknowledgePurchaseParams) argument;
                BillingResultListener listener = (BillingResultListener) extra;
                BillingOverrideHolder.dispatchAcknowledge(
                        (BillingOverrideHolder) target, params, listener);
                return;
            }
            case 3: {
                TargetActivity activity = (TargetActivity) target;
                // Today's date is stored under currentDateClick before the report is sent, so it
                // is written whatever the request's outcome.
                PreferenceUtil preference = PreferenceUtil.eyd3OXAZgV(activity);
                preference.OooO0o0("currentDateClick",
                        MiretixUtils.getTodayDate());
                HashMap<String, Object> additionInfoMap = new HashMap<>();
                additionInfoMap.put("last_notification_clicked", Boolean.TRUE);
                // The flag map becomes a JSON object, and the string concatenation below turns it
                // into its JSON text for the val query entry.
                JSONObject additionalInfo = new JSONObject(additionInfoMap);
                HashMap<String, Object> queryMap = new HashMap<>();
                // The query carries a value read from the preference store, a fixed version
                // string, the Android ID and fixed act, isid and et values.
                queryMap.put("pid", preference.OyIbF7L6XB());
                queryMap.put("ver", "3.2.2");
                queryMap.put("bKey", MiretixUtils.getAndroidId(activity));
                queryMap.put("val", "" + additionalInfo);
                queryMap.put("act", "add");
                queryMap.put("isid", "1");
                queryMap.put("et", "userp");
                PreferenceCallback callback = new PreferenceCallback(this, preference, 1);
                // The request URL comes from argument; the callback is built with this runnable
                // and the same preference store.
                AdLoadTracker.sendRequest((String) argument, queryMap, null, callback);
                return;
            }
            case 4: {
                TaskExecutor executor = (TaskExecutor) extra;
                QueuedTask task = (QueuedTask) target;
                // Runs the queued task on the executor held in extra; toString labels this kind as
                // scheduled in SynchronizationContext.
                executor.execute(task);
                return;
            }
            case 5: {
                // Passes the listener from target and the metadata from argument to the close
                // dispatcher taken from the notifier in extra.
                CloseNotifier.getDispatcher((CloseNotifier) extra)
                        .dispatchClose((CallListener) target, (CallMetadata) argument);
                return;
            }
            case 6: {
                CallListener listener = ListenerHolder.getListener((ListenerHolder) extra);
                PendingTask pendingTask = (PendingTask) target;
                // Reports completion, with the metadata from argument and the pending task from
                // target, to the listener held by extra.
                listener.onComplete((CallMetadata) argument, pendingTask);
                return;
            }
            case 7: {
                RegistryHandle handle = (RegistryHandle) extra;
                // A handle that is no longer the registry's current one is stale, so its picker
                // and state are dropped with no effect at all.
                if (handle != ModuleRegistry.getCurrentHandle(handle.registry)) {
                    return;
                }
                ModuleRegistry moduleRegistry = handle.registry;
                Picker picker = (Picker) target;
                // The picker is installed before the shutdown check, so even a SHUTDOWN update
                // replaces it; only the log line and the state change are skipped.
                moduleRegistry.updatePicker(picker);
                ChannelState shutdown = ChannelState.SHUTDOWN;
                ChannelState newState = (ChannelState) argument;
                if (newState == shutdown) {
                    return;
                }
                LogLevel logLevel = LogLevel.INFO;
                ModuleRegistry.getLogger(moduleRegistry)
                        .log(logLevel, "Entering {0} state with picker: {1}", newState, picker);
                // For example, an update to any non-SHUTDOWN state logs that state and picker at
                // INFO, then moves the state tracker into it.
                ModuleRegistry.getStateTracker(moduleRegistry).enterState(newState);
                return;
            }
            case 8: {
                CountDownLatch countDownLatch = (CountDownLatch) target;
                try {
                    // Waits until the latch reaches zero before touching the network; an interrupt
                    // restores the thread's interrupt flag and the connection attempt still goes
                    // ahead.
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // Starts as an empty buffered source and is replaced by the socket's source only
                // after setup succeeds, so on failure the frame reader built in the finally block
                // reads from the empty source.
                BufferedSource source = Okio.buffer(new EmptySource());
                ClientTransport transport = (ClientTransport) extra;
                SSLSession session = null;
                Socket socket = null;
                try {
                    ProxiedAddress proxiedAddress = transport.proxiedAddress;
                    // Without a proxy the socket factory connects straight to the transport's
                    // address; an InetSocketAddress proxy gets a socket made through it with the
                    // target and credentials; any other proxy address type fails below.
                    if (proxiedAddress == null) {
                        socket = ClientTransport.getSocketFactory(transport).createSocket(
                                ClientTransport.getAddress(transport).getAddress(),
                                ClientTransport.getAddress(transport).getPort());
                    } else if (proxiedAddress.getProxyAddress() instanceof InetSocketAddress) {
                        socket = ClientTransport.createProxiedSocket(transport,
                                transport.proxiedAddress.getTargetAddress(),
                                (InetSocketAddress) transport.proxiedAddress.getProxyAddress(),
                                transport.proxiedAddress.getUsername(),
                                transport.proxiedAddress.getPassword());
                    } else {
                        // The failure description names the class of the unsupported proxy
                        // address, and the TaskException carries it to the shutdown path.
                        PendingTask task = PendingTask.FAILURE.withDescription(
                                "Unsupported SocketAddress implementation "
                                        + String.valueOf(transport.proxiedAddress.getProxyAddress().getClass()));
                        throw new TaskException(task);
                    }
                    // TLS is layered on only when an SSL socket factory is set; the upgraded
                    // socket replaces the plain one and its session later decides the security
                    // level.
                    if (ClientTransport.getSslSocketFactory(transport) != null) {
                        SSLSocket sslSocket = TlsUpgrader.upgrade(
                                ClientTransport.getSslSocketFactory(transport),
                                ClientTransport.getHostnameVerifier(transport),
                                socket, transport.getHost(), transport.getPort(),
                                ClientTransport.getConnectionSpec(transport));
                        socket = sslSocket;
                        session = sslSocket.getSession();
                    }
                    // Turns off Nagle's algorithm so small frames are sent without waiting to be
                    // batched.
                    socket.setTcpNoDelay(true);
                    source = Okio.buffer(Okio.source(socket));
                    SocketSink sink = (SocketSink) argument;
                    // The sink from argument is attached to both the socket's output stream and
                    // the socket itself, so it can write frames to the connection.
                    sink.attach(Okio.sink(socket), socket);
                    AttributesBuilder builder = new AttributesBuilder(
                            ClientTransport.getAttributes(transport));
                    builder.set(TransportAttributeKeys.REMOTE_ADDRESS, socket.getRemoteSocketAddress());
                    builder.set(TransportAttributeKeys.LOCAL_ADDRESS, socket.getLocalSocketAddress());
                    builder.set(TransportAttributeKeys.SSL_SESSION, session);
                    // A null session, meaning no TLS was set up, gives SecurityLevel.NONE; any
                    // session gives PRIVACY_AND_INTEGRITY.
                    builder.set(SecurityKeys.SECURITY_LEVEL,
                            session == null ? SecurityLevel.NONE : SecurityLevel.PRIVACY_AND_INTEGRITY);
                    ClientTransport.setAttributes(transport, builder.build());
                } catch (TaskException e) {
                    closeSocket(socket);
                    // A TaskException supplies its own PendingTask as the shutdown reason along
                    // with INTERNAL_ERROR, while other exceptions go to onException; both paths
                    // close the partly built socket first and return, so it is never stored.
                    transport.shutdownWithError(0, ErrorCode.INTERNAL_ERROR, e.getTask());
                    return;
                } catch (Exception e) {
                    closeSocket(socket);
                    transport.onException(e);
                    return;
                } finally {
                    // The frame handler is started whether or not the connection succeeded.
                    ClientTransport.startFrameHandler(transport,
                            new SocketTaskConnection(transport, new FrameReader(source)));
                }
                // Reached only on success, because both catch blocks return; the socket and, for
                // TLS, the handshake info are published under the transport's lock.
                synchronized (ClientTransport.getLock(transport)) {
                    ClientTransport.setSocket(transport, socket);
                    if (session != null) {
                        new TlsInfo(session);
                        ClientTransport.setHandshake(transport, new SecurityInfo());
                    }
                }
                return;
            }
            default: {
                HandlerSession handlerSession = (HandlerSession) extra;
                // The session value is refreshed from its supplier before output begins; the steps
                // and finish read it back through getValue.
                ValueSupplier supplier = (ValueSupplier) HandlerSession.getSource(handlerSession);
                HandlerSession.setValue(handlerSession, supplier.get());

                OutputBuffer output = handlerSession.output;
                output.begin();

                int initialSize = ListSupport.INITIAL_SIZE;
                ListBuilder steps = new ListBuilder();
                HandlerConfig config = (HandlerConfig) target;
                RequestContext requestContext = (RequestContext) argument;
                // Steps run in a fixed order, primary before secondary, and a missing part adds no
                // step; with neither set the loop does nothing, yet output still begins and
                // finishes.
                if (config.primary != null) {
                    steps.add(new PrimaryStep(config, requestContext));
                }
                if (config.secondary != null) {
                    steps.add(new SecondaryStep(config, requestContext));
                }
                ListCursor listIterator = steps.build().listIterator(0);
                while (((IndexedIterator) listIterator).hasNext()) {
                    Step step = (Step) ((IndexedIterator) listIterator).next();
                    step.apply(output, HandlerSession.getValue(handlerSession));
                }
                // Closes the output with the session value once every step has been applied.
                output.finish(HandlerSession.getValue(handlerSession));
                return;
            }
        }
    }

    /**
     * Does nothing for a null socket, so it can be called before any socket exists, and swallows
     * close errors so the earlier failure is the one reported.
     */
    private static void closeSocket(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (Exception ignored) {
        }
    }

    @Override
    public String toString() {
        // Kind 4 appends a scheduling note to the string of the Runnable in argument; every other
        // kind uses Object's default form.
        switch (kind) {
            case 4:
                Object object = argument;
                String s = ((Runnable) object).toString();
                return s + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }
}
