package com.selvevik.sms.messages.text.messaging.chat.binding;

import static org.junit.Assert.assertTrue;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every view binding in the app, through its own code: its static inflate, or bind on the layout of
 * its own name (conversation_media_list_item_msg for ConversationMediaListItemMsgBinding), with an
 * app-themed activity's inflater; then every view and nested binding it holds is there. Bindings
 * that only a caller builds (a constructor, after the caller's inflate) are reached where a parent
 * binding, a list adapter or a fragment builds them.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    @Test
    public void everyBindingInflatesItsLayoutWithEveryViewBound() throws Exception {
        // An app screen (Hilt entry point, app theme): the app's own views take their parts from it.
        AppCompatActivity activity = Robolectric.buildActivity(AppLanguageMsgActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        List<Class<? extends ViewBinding>> bindings = appClasses("androidx/viewbinding/ViewBinding", ViewBinding.class);
        assertTrue("no binding classes found", bindings.size() > 100);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Class<?> type : bindings) {
            Object binding;
            try {
                binding = inflateThroughOwnCode(type, inflater, parent);
            } catch (InvocationTargetException | RuntimeException e) {
                failures.add(type.getName() + ": " + causes(e));
                continue;
            }
            if (binding == null) {
                continue;
            }
            inflated++;
            checkBound(binding, type.getSimpleName(), failures);
        }
        assertTrue(failures.size() + " binding(s) failed:\n" + String.join("\n", failures), failures.isEmpty());
        assertTrue("only " + inflated + " bindings inflated", inflated > 50);
    }

    /**
     * Bindings that a list adapter builds itself (a constructor after its own inflate): each adapter's
     * onCreateViewHolder, for the view types it names, inflates its row with every view it binds or
     * looks up found. The adapter is made with the screen for a context, empty lists and no
     * callbacks; an adapter that refuses those, or a view type it doesn't know, is passed over: only
     * a row whose layout lacks a view (or holds one of another type) fails.
     */
    @Test
    public void everyAdapterRowInflatesItsLayoutWithEveryViewBound() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppLanguageMsgActivity.class).setup().get();
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        List<String> failures = new ArrayList<>();
        int rows = 0;
        for (Class<? extends RecyclerView.Adapter> type : appClasses("onCreateViewHolder", RecyclerView.Adapter.class)) {
            RecyclerView.Adapter<?> adapter = made(type, activity);
            if (adapter == null) {
                continue;
            }
            Set<Integer> viewTypes = new TreeSet<>(List.of(0, 1, 2, 3, 4, 5));
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                    field.setAccessible(true);
                    viewTypes.add(field.getInt(null));
                }
            }
            for (int viewType : viewTypes) {
                RecyclerView.ViewHolder holder;
                try {
                    holder = adapter.onCreateViewHolder(parent, viewType);
                } catch (RuntimeException e) {
                    if (isLayoutFault(e)) {
                        failures.add(type.getName() + " view type " + viewType + ": " + causes(e));
                    }
                    continue;
                }
                for (Class<?> c = holder.getClass(); c != RecyclerView.ViewHolder.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (ViewBinding.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            Object binding = field.get(holder);
                            if (binding != null) {
                                rows++;
                                checkBound(binding, type.getSimpleName() + " row " + viewType, failures);
                            }
                        }
                    }
                }
            }
        }
        assertTrue(failures.size() + " adapter row(s) failed:\n" + String.join("\n", failures), failures.isEmpty());
        assertTrue("only " + rows + " adapter rows bound", rows > 20);
    }

    /**
     * Bindings that a fragment builds in its own onCreateView: each fragment with a no-argument
     * constructor, added to an app screen, makes its view; one that needs what this screen doesn't
     * give (arguments, its own host) is passed over: only a layout that lacks a view it looks up (or
     * holds one of another type) fails.
     */
    @Test
    public void everyFragmentInflatesItsLayoutWithEveryViewFound() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppLanguageMsgActivity.class).setup().get();
        List<String> failures = new ArrayList<>();
        int made = 0;
        for (Class<? extends Fragment> type : appClasses("onCreateView", Fragment.class)) {
            Fragment fragment;
            try {
                fragment = type.getConstructor().newInstance();
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                continue;
            }
            FragmentManager fragments = activity.getSupportFragmentManager();
            try {
                fragments.beginTransaction().add(android.R.id.content, fragment).commitNowAllowingStateLoss();
                if (fragment.getView() != null) {
                    made++;
                }
            } catch (RuntimeException e) {
                if (isLayoutFault(e)) {
                    failures.add(type.getName() + ": " + causes(e));
                }
            }
            try {
                fragments.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            } catch (RuntimeException e) {
                // left behind
            }
        }
        assertTrue(failures.size() + " fragment(s) failed:\n" + String.join("\n", failures), failures.isEmpty());
        assertTrue("only " + made + " fragments made their view", made > 10);
    }

    private static RecyclerView.Adapter<?> made(Class<? extends RecyclerView.Adapter> type, AppCompatActivity screen) {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            Class<?>[] parameters = constructor.getParameterTypes();
            Object[] arguments = new Object[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                Class<?> parameter = parameters[i];
                if (parameter.isInstance(screen)) {
                    arguments[i] = screen;
                } else if (parameter == boolean.class) {
                    arguments[i] = false;
                } else if (parameter.isPrimitive()) {
                    arguments[i] = parameter == long.class ? (Object) 0L : parameter == float.class ? (Object) 0f
                            : parameter == double.class ? (Object) 0d : (Object) 0;
                } else if (parameter.isAssignableFrom(ArrayList.class)) {
                    arguments[i] = new ArrayList<>();
                } else if (parameter == String.class) {
                    arguments[i] = "";
                }
            }
            try {
                constructor.setAccessible(true);
                return (RecyclerView.Adapter<?>) constructor.newInstance(arguments);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError refused) {
                // another constructor, or none
            }
        }
        return null;
    }

    /** An inflate that fails on the layout itself: a view it lacks, a view of another type, a tag it can't make. */
    private static boolean isLayoutFault(Throwable e) {
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            String message = String.valueOf(cause.getMessage());
            if (cause instanceof InflateException || message.startsWith("Missing required view")
                    || cause instanceof ClassCastException && castsAView(message)) {
                return true;
            }
        }
        return false;
    }

    /** "class X cannot be cast to class Y" where X is a view: a layout holds a view of another type. */
    private static boolean castsAView(String message) {
        Matcher cast = Pattern.compile("class (\\S+) cannot be cast to").matcher(message);
        try {
            return cast.find() && View.class.isAssignableFrom(
                    Class.forName(cast.group(1), false, BindingInflationTest.class.getClassLoader()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private Object inflateThroughOwnCode(Class<?> type, LayoutInflater inflater, FrameLayout parent)
            throws Exception {
        for (Method method : type.getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) || !method.getName().equals("inflate")
                    || method.getParameterCount() == 0 || method.getParameterTypes()[0] != LayoutInflater.class) {
                continue;
            }
            method.setAccessible(true);
            switch (method.getParameterCount()) {
                case 1: return method.invoke(null, inflater);
                case 2: return method.invoke(null, inflater, parent);
                case 3: return method.invoke(null, inflater, parent, false);
                default: break;
            }
        }
        Method bind;
        try {
            bind = type.getDeclaredMethod("bind", View.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
        bind.setAccessible(true);
        String layout = type.getSimpleName().replaceAll("Binding$", "")
                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        int id = inflater.getContext().getResources().getIdentifier(layout, "layout",
                inflater.getContext().getPackageName());
        if (id != 0) {
            return bind.invoke(null, inflater.inflate(id, parent, false));
        }
        // Bound by its caller to a view of another layout (an included or stubbed part): any view of any layout.
        for (View root : allLayouts(inflater, parent)) {
            for (View view : withDescendants(root, new ArrayList<>())) {
                try {
                    return bind.invoke(null, view);
                } catch (InvocationTargetException notThisOne) {
                    // try the next view
                }
            }
        }
        throw new IllegalStateException("no view of any layout binds it");
    }

    private List<View> inflatedLayouts;

    private List<View> allLayouts(LayoutInflater inflater, FrameLayout parent) throws IllegalAccessException {
        if (inflatedLayouts == null) {
            inflatedLayouts = new ArrayList<>();
            for (Field layout : R.layout.class.getFields()) {
                try {
                    inflatedLayouts.add(inflater.inflate(layout.getInt(null), parent, false));
                } catch (RuntimeException e) {
                    // a layout that doesn't inflate here binds nothing
                }
            }
        }
        return inflatedLayouts;
    }

    /** The view and all views under it, into the list. */
    public static List<View> withDescendants(View view, List<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withDescendants(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static void checkBound(Object binding, String path, List<String> failures) throws IllegalAccessException {
        if (((ViewBinding) binding).getRoot() == null) {
            failures.add(path + ": no root");
        }
        for (Field field : binding.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            boolean isView = View.class.isAssignableFrom(field.getType());
            boolean isBinding = ViewBinding.class.isAssignableFrom(field.getType());
            if (!isView && !isBinding) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(binding);
            if (value == null) {
                failures.add(path + "." + field.getName() + " is not bound");
            } else if (isBinding) {
                checkBound(value, path + "." + field.getName(), failures);
            }
        }
    }

    /**
     * The app's own classes as built (target/classes, not the stand-ins from stubs/) whose class file
     * names the given descriptor, loaded and kept where they are of the given type.
     */
    public static <T> List<Class<? extends T>> appClasses(String descriptor, Class<T> kind)
            throws IOException, ClassNotFoundException {
        Path root = Paths.get("target", "classes");
        List<Path> candidates = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            files.filter(p -> p.toString().endsWith(".class") && !p.toString().contains("$"))
                    .filter(p -> readLatin1(p).contains(descriptor))
                    .forEach(candidates::add);
        }
        List<Class<? extends T>> found = new ArrayList<>();
        for (Path file : candidates) {
            String path = root.relativize(file).toString().replace(java.io.File.separatorChar, '/')
                    .replaceAll("\\.class$", "");
            boolean own = path.startsWith("com/selvevik/") || path.startsWith("com/selrabex/")
                    || path.startsWith("sms/app/");
            if (!own || Files.exists(Paths.get("stubs", path + ".java")) || Files.exists(Paths.get("stubs", path + ".kt"))) {
                continue;
            }
            Class<?> type = Class.forName(path.replace('/', '.'), false, BindingInflationTest.class.getClassLoader());
            if (kind.isAssignableFrom(type) && !type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
                found.add(type.asSubclass(kind));
            }
        }
        return found;
    }

    private static String readLatin1(Path file) {
        try {
            return new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The exception and its causes, as " <- Type message" each. */
    public static String causes(Throwable e) {
        StringBuilder chain = new StringBuilder();
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            chain.append(" <- ").append(cause.getClass().getSimpleName()).append(' ').append(cause.getMessage());
        }
        return chain.toString();
    }
}
