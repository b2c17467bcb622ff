/*
 * Plain stand-in for the native model-bridge engine; it is NOT that engine.
 *
 * MITI.bridges.mimb.MIRModelBridge, MIRNativeConvert and MIRModelBridgeInterface declare native
 * methods and load the libraries MIRModelBridge, MIRMIMBBridges and MIRModelBridgeInterface of a
 * native engine that this project does not hold. This file implements every one of those native
 * methods, just enough for the project's code to run against Java bridges:
 *
 * - A bridge is a Java class implementing MITI.bridges.javabridge.JavaImportBridge or
 *   JavaExportBridge; its library name is its class name. Bridge classes are loaded through the
 *   system class loader, so a directory added by MITIClassLoader.setClassPath is searched too when
 *   the JVM runs with the stand-in class loader of stubs/java (see README).
 * - The configuration directory (setConfigurationPath, setConfDirectory) holds the file
 *   bridges.txt listing the installed bridges, one a line: the direction (import or export), the
 *   display name and the class name, separated by tabs. Empty lines and lines starting with '#'
 *   are skipped. The file is read again at each request.
 * - Errors (unknown class, a bridge that throws, ...) are added to the Log as Message.ERROR
 *   messages of level 1, and the pending Java exception is cleared.
 *
 * The build links this file into libMIRModelBridge.so only; libMIRMIMBBridges.so and
 * libMIRModelBridgeInterface.so hold no code and depend on it, so whichever library name a native
 * method is bound through, the settings below exist once.
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

#define BRIDGE_LIST_FILE "bridges.txt"

static pthread_mutex_t settingsLock = PTHREAD_MUTEX_INITIALIZER;
static char *configurationPath = NULL;
static char *language = NULL;
static char *binDirectory = NULL;

/* ------------------------------------------------------------------------------------------ */
/* Strings and settings                                                                        */
/* ------------------------------------------------------------------------------------------ */

/* Returns a malloc'ed copy of a Java string, or NULL for a null string. */
static char *copyJavaString(JNIEnv *env, jstring value)
{
    const char *chars;
    char *copy;

    if (value == NULL)
        return NULL;
    chars = (*env)->GetStringUTFChars(env, value, NULL);
    if (chars == NULL)
        return NULL;
    copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, value, chars);
    return copy;
}

/* Replaces a setting by a copy of value; a NULL value clears it. */
static void keepSetting(char **setting, const char *value)
{
    char *copy = value == NULL ? NULL : strdup(value);

    pthread_mutex_lock(&settingsLock);
    free(*setting);
    *setting = copy;
    pthread_mutex_unlock(&settingsLock);
}

/* Returns a malloc'ed copy of a setting, or NULL when it is not set. */
static char *readSetting(char **setting)
{
    char *copy;

    pthread_mutex_lock(&settingsLock);
    copy = *setting == NULL ? NULL : strdup(*setting);
    pthread_mutex_unlock(&settingsLock);
    return copy;
}

/* Keeps a directory setting when dir names an existing directory. */
static jboolean keepDirectory(JNIEnv *env, jstring dir, char **setting)
{
    struct stat status;
    char *path = copyJavaString(env, dir);
    jboolean kept = JNI_FALSE;

    if (path != NULL && stat(path, &status) == 0 && S_ISDIR(status.st_mode)) {
        keepSetting(setting, path);
        kept = JNI_TRUE;
    }
    free(path);
    return kept;
}

/* ------------------------------------------------------------------------------------------ */
/* Messages                                                                                    */
/* ------------------------------------------------------------------------------------------ */

/*
 * Takes the pending Java exception, if any: clears it and returns a malloc'ed copy of its
 * toString(), or NULL when no exception is pending.
 */
static char *takeException(JNIEnv *env)
{
    jthrowable thrown;
    jclass throwableClass;
    jmethodID toString;
    jstring text;
    char *description = NULL;

    if (!(*env)->ExceptionCheck(env))
        return NULL;
    thrown = (*env)->ExceptionOccurred(env);
    (*env)->ExceptionClear(env);
    throwableClass = (*env)->FindClass(env, "java/lang/Throwable");
    if (throwableClass != NULL) {
        toString = (*env)->GetMethodID(env, throwableClass, "toString", "()Ljava/lang/String;");
        if (toString != NULL) {
            text = (jstring) (*env)->CallObjectMethod(env, thrown, toString);
            if (!(*env)->ExceptionCheck(env))
                description = copyJavaString(env, text);
        }
    }
    (*env)->ExceptionClear(env);
    return description != NULL ? description : strdup("unknown exception");
}

/* Adds text to the log as a Message of type Message.ERROR and level 1; returns whether it did. */
static int addError(JNIEnv *env, jobject log, const char *text)
{
    jclass messageClass = (*env)->FindClass(env, "MITI/util/Message");
    jfieldID errorField;
    jmethodID constructor, addMessage;
    jstring jtext;
    jobject message;

    if (messageClass == NULL)
        return 0;
    errorField = (*env)->GetStaticFieldID(env, messageClass, "ERROR", "B");
    constructor = (*env)->GetMethodID(env, messageClass, "<init>", "(Ljava/lang/String;BB)V");
    addMessage = constructor == NULL ? NULL
        : (*env)->GetMethodID(env, (*env)->GetObjectClass(env, log), "addMessage",
                              "(LMITI/util/Message;)V");
    if (errorField == NULL || addMessage == NULL)
        return 0;
    jtext = (*env)->NewStringUTF(env, text);
    if (jtext == NULL)
        return 0;
    message = (*env)->NewObject(env, messageClass, constructor, jtext,
                                (*env)->GetStaticByteField(env, messageClass, errorField), (jbyte) 1);
    if (message == NULL)
        return 0;
    (*env)->CallVoidMethod(env, log, addMessage, message);
    return !(*env)->ExceptionCheck(env);
}

/*
 * Adds an error message, formatted like printf, to the log. Without a log, or when the log cannot
 * take it, the text goes to stderr.
 */
static void logError(JNIEnv *env, jobject log, const char *format, ...)
{
    char text[2048];
    va_list arguments;
    int added = 0;

    va_start(arguments, format);
    vsnprintf(text, sizeof text, format, arguments);
    va_end(arguments);

    free(takeException(env));
    if (log != NULL && (*env)->PushLocalFrame(env, 16) == 0) {
        added = addError(env, log, text);
        (*env)->PopLocalFrame(env, NULL);
    }
    free(takeException(env));
    if (!added)
        fprintf(stderr, "ERROR: %s\n", text);
}

/*
 * Logs the pending exception, if any, after a context naming the bridge through one %s; returns
 * whether there was one.
 */
static int logException(JNIEnv *env, jobject log, const char *context, const char *name)
{
    char *description = takeException(env);
    char text[1024];

    if (description == NULL)
        return 0;
    snprintf(text, sizeof text, context, name);
    logError(env, log, "%s: %s", text, description);
    free(description);
    return 1;
}

/* ------------------------------------------------------------------------------------------ */
/* The list of installed bridges                                                               */
/* ------------------------------------------------------------------------------------------ */

/* Called for each listed bridge; a non-zero result stops the walk and is returned by it. */
typedef int (*BridgeVisitor)(void *context, const char *direction, const char *displayName,
                             const char *className);

/*
 * Calls visit for each bridge of BRIDGE_LIST_FILE in the configuration directory, in file order.
 * Returns -1 when the list cannot be read, the visitor's non-zero result when it stopped the walk,
 * or 0.
 */
static int visitBridges(BridgeVisitor visit, void *context)
{
    char *dir = readSetting(&configurationPath);
    char *path, *line = NULL, *fields[3], *cursor;
    size_t lineSize = 0;
    ssize_t length;
    FILE *file;
    int result = 0, i;

    if (dir == NULL)
        return -1;
    path = malloc(strlen(dir) + sizeof(BRIDGE_LIST_FILE) + 1);
    if (path == NULL) {
        free(dir);
        return -1;
    }
    sprintf(path, "%s/%s", dir, BRIDGE_LIST_FILE);
    file = fopen(path, "r");
    free(path);
    free(dir);
    if (file == NULL)
        return -1;

    while (result == 0 && (length = getline(&line, &lineSize, file)) != -1) {
        while (length > 0 && (line[length - 1] == '\n' || line[length - 1] == '\r'))
            line[--length] = '\0';
        if (length == 0 || line[0] == '#')
            continue;
        cursor = line;
        for (i = 0; i < 3 && cursor != NULL; i++) {
            fields[i] = cursor;
            cursor = strchr(cursor, '\t');
            if (cursor != NULL)
                *cursor++ = '\0';
        }
        if (i == 3 && fields[2][0] != '\0')
            result = visit(context, fields[0], fields[1], fields[2]);
    }
    free(line);
    fclose(file);
    return result;
}

typedef struct {
    JNIEnv *env;
    const char *direction;
    jobject list;
    jmethodID add;
} ListContext;

/* Appends the display name and the library name of a bridge of the wanted direction. */
static int addToList(void *context, const char *direction, const char *displayName,
                     const char *className)
{
    ListContext *list = context;
    JNIEnv *env = list->env;
    const char *pair[2];
    jstring value;
    int i;

    if (strcmp(direction, list->direction) != 0)
        return 0;
    pair[0] = displayName;
    pair[1] = className;
    for (i = 0; i < 2; i++) {
        value = (*env)->NewStringUTF(env, pair[i]);
        if (value == NULL)
            return 1;
        (*env)->CallBooleanMethod(env, list->list, list->add, value);
        if ((*env)->ExceptionCheck(env))
            return 1;
        (*env)->DeleteLocalRef(env, value);
    }
    return 0;
}

static jboolean getBridges(JNIEnv *env, jobject list, const char *direction)
{
    ListContext context;

    if (list == NULL)
        return JNI_FALSE;
    context.env = env;
    context.direction = direction;
    context.list = list;
    context.add = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, list), "add",
                                      "(Ljava/lang/Object;)Z");
    if (context.add == NULL || visitBridges(addToList, &context) != 0) {
        free(takeException(env));
        return JNI_FALSE;
    }
    return JNI_TRUE;
}

typedef struct {
    const char *direction;
    const char *className;
    char *displayName;
} FindContext;

/* Stops at the bridge of the wanted direction and class name, keeping its display name. */
static int findBridge(void *context, const char *direction, const char *displayName,
                      const char *className)
{
    FindContext *find = context;

    if (strcmp(direction, find->direction) != 0 || strcmp(className, find->className) != 0)
        return 0;
    find->displayName = strdup(displayName);
    return 1;
}

/* Fills info with the display and library names of a listed bridge; false when it isn't listed. */
static jboolean getBridgeInfo(JNIEnv *env, jstring bridgeName, jobject info, jobject log,
                              const char *direction)
{
    FindContext find = { direction, NULL, NULL };
    jclass infoClass;
    jmethodID setDisplayName, setLibraryName;
    jstring displayName;
    char *name = copyJavaString(env, bridgeName);
    jboolean filled = JNI_FALSE;
    int found;

    if (name == NULL || info == NULL)
        goto done;
    find.className = name;
    found = visitBridges(findBridge, &find);
    if (found == -1)
        logError(env, log, "The list of installed bridges cannot be read");
    else if (found != 1 || find.displayName == NULL)
        logError(env, log, "No %s bridge %s is installed", direction, name);
    else {
        infoClass = (*env)->GetObjectClass(env, info);
        setDisplayName = (*env)->GetMethodID(env, infoClass, "setDisplayName",
                                             "(Ljava/lang/String;)V");
        setLibraryName = (*env)->GetMethodID(env, infoClass, "setLibraryName",
                                             "(Ljava/lang/String;)V");
        displayName = (*env)->NewStringUTF(env, find.displayName);
        if (setDisplayName != NULL && setLibraryName != NULL && displayName != NULL) {
            (*env)->CallVoidMethod(env, info, setDisplayName, displayName);
            if (!(*env)->ExceptionCheck(env))
                (*env)->CallVoidMethod(env, info, setLibraryName, bridgeName);
        }
        filled = !logException(env, log, "The information of bridge %s cannot be set", name);
    }
done:
    free(find.displayName);
    free(name);
    return filled;
}

/* ------------------------------------------------------------------------------------------ */
/* XML answers                                                                                 */
/* ------------------------------------------------------------------------------------------ */

typedef struct {
    char *text;
    size_t length;
    size_t size;
    int failed;
} Buffer;

static void append(Buffer *buffer, const char *text)
{
    size_t length = strlen(text);
    char *grown;

    if (buffer->failed)
        return;
    if (buffer->length + length + 1 > buffer->size) {
        buffer->size = 2 * (buffer->length + length + 1);
        grown = realloc(buffer->text, buffer->size);
        if (grown == NULL) {
            buffer->failed = 1;
            return;
        }
        buffer->text = grown;
    }
    memcpy(buffer->text + buffer->length, text, length + 1);
    buffer->length += length;
}

/* Appends text as the value of an XML attribute. */
static void appendEscaped(Buffer *buffer, const char *text)
{
    char one[2] = { 0, 0 };

    for (; *text != '\0'; text++) {
        switch (*text) {
        case '&': append(buffer, "&amp;"); break;
        case '<': append(buffer, "&lt;"); break;
        case '>': append(buffer, "&gt;"); break;
        case '"': append(buffer, "&quot;"); break;
        default: one[0] = *text; append(buffer, one); break;
        }
    }
}

static int addToXml(void *context, const char *direction, const char *displayName,
                    const char *className)
{
    Buffer *buffer = context;

    append(buffer, "  <Bridge direction=\"");
    appendEscaped(buffer, direction);
    append(buffer, "\" name=\"");
    appendEscaped(buffer, displayName);
    append(buffer, "\" library=\"");
    appendEscaped(buffer, className);
    append(buffer, "\"/>\n");
    return 0;
}

/*
 * Answers an operation with an XML document naming the operation and the language, and listing
 * the installed bridges; null, with an error logged, when the list cannot be read.
 */
static jstring bridgesXml(JNIEnv *env, jstring operation, jobject log)
{
    Buffer buffer = { NULL, 0, 0, 0 };
    char *name = copyJavaString(env, operation);
    char *lang = readSetting(&language);
    jstring answer = NULL;

    append(&buffer, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ModelBridge operation=\"");
    appendEscaped(&buffer, name != NULL ? name : "");
    append(&buffer, "\"");
    if (lang != NULL) {
        append(&buffer, " language=\"");
        appendEscaped(&buffer, lang);
        append(&buffer, "\"");
    }
    append(&buffer, ">\n");
    if (visitBridges(addToXml, &buffer) != 0)
        logError(env, log, "The list of installed bridges cannot be read");
    else {
        append(&buffer, "</ModelBridge>\n");
        if (!buffer.failed)
            answer = (*env)->NewStringUTF(env, buffer.text);
        if (answer == NULL && !logException(env, log, "The XML answer cannot be built", NULL))
            logError(env, log, "The XML answer cannot be built");
    }
    free(buffer.text);
    free(lang);
    free(name);
    return answer;
}

/* ------------------------------------------------------------------------------------------ */
/* Running Java bridges                                                                        */
/* ------------------------------------------------------------------------------------------ */

#define IMPORT_BRIDGE "MITI/bridges/javabridge/JavaImportBridge"
#define EXPORT_BRIDGE "MITI/bridges/javabridge/JavaExportBridge"

/*
 * Loads the bridge class through the system class loader, checks that it implements the bridge
 * interface and makes an instance with its no-argument constructor. Logs an error and returns
 * NULL on failure.
 */
static jobject newBridge(JNIEnv *env, jstring className, const char *direction,
                         const char *name, jobject log)
{
    const char *interfaceName = strcmp(direction, "import") == 0 ? IMPORT_BRIDGE : EXPORT_BRIDGE;
    jclass loaderClass, bridgeClass, bridgeInterface;
    jmethodID getSystemClassLoader, loadClass, constructor;
    jobject loader, bridge;

    if (className == NULL) {
        logError(env, log, "No bridge class name given");
        return NULL;
    }
    loaderClass = (*env)->FindClass(env, "java/lang/ClassLoader");
    if (loaderClass == NULL)
        goto failed;
    getSystemClassLoader = (*env)->GetStaticMethodID(env, loaderClass, "getSystemClassLoader",
                                                     "()Ljava/lang/ClassLoader;");
    loadClass = (*env)->GetMethodID(env, loaderClass, "loadClass",
                                    "(Ljava/lang/String;)Ljava/lang/Class;");
    if (getSystemClassLoader == NULL || loadClass == NULL)
        goto failed;
    loader = (*env)->CallStaticObjectMethod(env, loaderClass, getSystemClassLoader);
    if ((*env)->ExceptionCheck(env) || loader == NULL)
        goto failed;
    bridgeClass = (jclass) (*env)->CallObjectMethod(env, loader, loadClass, className);
    if ((*env)->ExceptionCheck(env) || bridgeClass == NULL)
        goto failed;
    bridgeInterface = (*env)->FindClass(env, interfaceName);
    if (bridgeInterface == NULL)
        goto failed;
    if (!(*env)->IsAssignableFrom(env, bridgeClass, bridgeInterface)) {
        logError(env, log, "The class %s is not an %s bridge", name, direction);
        return NULL;
    }
    constructor = (*env)->GetMethodID(env, bridgeClass, "<init>", "()V");
    if (constructor == NULL)
        goto failed;
    bridge = (*env)->NewObject(env, bridgeClass, constructor);
    if (bridge != NULL)
        return bridge;
failed:
    if (!logException(env, log, "The bridge class %s cannot be loaded", name))
        logError(env, log, "The bridge class %s cannot be loaded", name);
    return NULL;
}

/* Returns an ArrayList holding the file name followed by the options. */
static jobject bridgeArguments(JNIEnv *env, jstring fileName, jobject options)
{
    jclass listClass = (*env)->FindClass(env, "java/util/ArrayList");
    jmethodID constructor, add, addAll;
    jobject arguments;

    if (listClass == NULL)
        return NULL;
    constructor = (*env)->GetMethodID(env, listClass, "<init>", "()V");
    add = (*env)->GetMethodID(env, listClass, "add", "(Ljava/lang/Object;)Z");
    addAll = (*env)->GetMethodID(env, listClass, "addAll", "(Ljava/util/Collection;)Z");
    if (constructor == NULL || add == NULL || addAll == NULL)
        return NULL;
    arguments = (*env)->NewObject(env, listClass, constructor);
    if (arguments == NULL)
        return NULL;
    (*env)->CallBooleanMethod(env, arguments, add, fileName);
    if (options != NULL && !(*env)->ExceptionCheck(env))
        (*env)->CallBooleanMethod(env, arguments, addAll, options);
    return (*env)->ExceptionCheck(env) ? NULL : arguments;
}

/* Returns new BridgeMessages(0, new ArrayList()) set on the log. */
static jobject bridgeMessages(JNIEnv *env, jobject log)
{
    jclass messagesClass = (*env)->FindClass(env, "MITI/bridges/BridgeMessages");
    jclass listClass = (*env)->FindClass(env, "java/util/ArrayList");
    jmethodID constructor, listConstructor, setLog;
    jobject patterns, messages;

    if (messagesClass == NULL || listClass == NULL)
        return NULL;
    constructor = (*env)->GetMethodID(env, messagesClass, "<init>", "(ILjava/util/ArrayList;)V");
    listConstructor = (*env)->GetMethodID(env, listClass, "<init>", "()V");
    setLog = (*env)->GetMethodID(env, messagesClass, "setLog", "(LMITI/util/Log;)V");
    if (constructor == NULL || listConstructor == NULL || setLog == NULL)
        return NULL;
    patterns = (*env)->NewObject(env, listClass, listConstructor);
    if (patterns == NULL)
        return NULL;
    messages = (*env)->NewObject(env, messagesClass, constructor, (jint) 0, patterns);
    if (messages == NULL)
        return NULL;
    (*env)->CallVoidMethod(env, messages, setLog, log);
    return (*env)->ExceptionCheck(env) ? NULL : messages;
}

/*
 * Runs an import bridge on a file and validates the model unless the level is 0. Returns the
 * model, or NULL with an error logged.
 */
static jobject importModel(JNIEnv *env, jstring fileName, jstring bridgeName, jobject options,
                           jobject log, jshort level)
{
    char *name = copyJavaString(env, bridgeName);
    const char *shown = name != NULL ? name : "(null)";
    jobject bridge, arguments, messages, model = NULL;
    jclass bridgeInterface, objectClass;
    jmethodID run, validate;

    if ((*env)->PushLocalFrame(env, 32) != 0) {
        logException(env, log, "The import bridge %s cannot be run", shown);
        free(name);
        return NULL;
    }
    bridge = newBridge(env, bridgeName, "import", shown, log);
    if (bridge == NULL)
        goto done;
    arguments = bridgeArguments(env, fileName, options);
    messages = arguments == NULL ? NULL : bridgeMessages(env, log);
    bridgeInterface = (*env)->FindClass(env, IMPORT_BRIDGE);
    run = bridgeInterface == NULL ? NULL : (*env)->GetMethodID(env, bridgeInterface, "run",
        "(Ljava/util/ArrayList;LMITI/bridges/BridgeMessages;LMITI/util/Log;)LMITI/sdk/MIRModel;");
    if (messages == NULL || run == NULL) {
        if (!logException(env, log, "The import bridge %s cannot be run", shown))
            logError(env, log, "The import bridge %s cannot be run", shown);
        goto done;
    }
    model = (*env)->CallObjectMethod(env, bridge, run, arguments, messages, log);
    if (logException(env, log, "The import bridge %s failed", shown)) {
        model = NULL;
        goto done;
    }
    if (model == NULL) {
        logError(env, log, "The import bridge %s returned no model", shown);
        goto done;
    }
    if (level != 0) {
        objectClass = (*env)->FindClass(env, "MITI/sdk/MIRObject");
        validate = objectClass == NULL ? NULL
            : (*env)->GetMethodID(env, objectClass, "validate", "(ILMITI/util/Log;)Z");
        if (validate != NULL)
            (*env)->CallBooleanMethod(env, model, validate, (jint) level, log);
        if (logException(env, log, "The model imported by %s cannot be validated", shown))
            model = NULL;
    }
done:
    free(name);
    return (*env)->PopLocalFrame(env, model);
}

/* Runs an export bridge on a model; returns whether it succeeded, with an error logged if not. */
static jboolean exportModel(JNIEnv *env, jobject model, jstring fileName, jstring bridgeName,
                            jobject options, jobject log)
{
    char *name = copyJavaString(env, bridgeName);
    const char *shown = name != NULL ? name : "(null)";
    jobject bridge, arguments, messages;
    jclass bridgeInterface;
    jmethodID run;
    jboolean exported = JNI_FALSE;

    if (model == NULL) {
        logError(env, log, "No model to export through %s", shown);
        free(name);
        return JNI_FALSE;
    }
    if ((*env)->PushLocalFrame(env, 32) != 0) {
        logException(env, log, "The export bridge %s cannot be run", shown);
        free(name);
        return JNI_FALSE;
    }
    bridge = newBridge(env, bridgeName, "export", shown, log);
    if (bridge == NULL)
        goto done;
    arguments = bridgeArguments(env, fileName, options);
    messages = arguments == NULL ? NULL : bridgeMessages(env, log);
    bridgeInterface = (*env)->FindClass(env, EXPORT_BRIDGE);
    run = bridgeInterface == NULL ? NULL : (*env)->GetMethodID(env, bridgeInterface, "run",
        "(LMITI/sdk/MIRModel;Ljava/util/ArrayList;LMITI/bridges/BridgeMessages;LMITI/util/Log;)V");
    if (messages == NULL || run == NULL) {
        if (!logException(env, log, "The export bridge %s cannot be run", shown))
            logError(env, log, "The export bridge %s cannot be run", shown);
        goto done;
    }
    (*env)->CallVoidMethod(env, bridge, run, model, arguments, messages, log);
    if (!logException(env, log, "The export bridge %s failed", shown))
        exported = JNI_TRUE;
done:
    (*env)->PopLocalFrame(env, NULL);
    free(name);
    return exported;
}

static jboolean convert(JNIEnv *env, jstring sourceFile, jstring sourceBridge,
                        jobject sourceOptions, jstring targetFile, jstring targetBridge,
                        jobject targetOptions, jobject log, jshort level)
{
    jobject model = importModel(env, sourceFile, sourceBridge, sourceOptions, log, level);

    if (model == NULL)
        return JNI_FALSE;
    return exportModel(env, model, targetFile, targetBridge, targetOptions, log);
}

/* ------------------------------------------------------------------------------------------ */
/* MITI.bridges.mimb.MIRModelBridge                                                            */
/* ------------------------------------------------------------------------------------------ */

JNIEXPORT jboolean JNICALL Java_MITI_bridges_mimb_MIRModelBridge_setConfigurationPath
  (JNIEnv *env, jobject self, jstring path)
{
    return keepDirectory(env, path, &configurationPath);
}

JNIEXPORT jboolean JNICALL Java_MITI_bridges_mimb_MIRModelBridge_setLanguage
  (JNIEnv *env, jobject self, jstring lang)
{
    char *value = copyJavaString(env, lang);

    if (value == NULL)
        return JNI_FALSE;
    keepSetting(&language, value);
    free(value);
    return JNI_TRUE;
}

JNIEXPORT jstring JNICALL Java_MITI_bridges_mimb_MIRModelBridge_javaModelBridgeXml
  (JNIEnv *env, jobject self, jstring operation, jobject log)
{
    return bridgesXml(env, operation, log);
}

JNIEXPORT jboolean JNICALL Java_MITI_bridges_mimb_MIRModelBridge_nativeMIRModelBridge
  (JNIEnv *env, jobject self, jstring sourceFile, jstring sourceBridge, jobject sourceOptions,
   jstring targetFile, jstring targetBridge, jobject targetOptions, jobject log, jshort level)
{
    return convert(env, sourceFile, sourceBridge, sourceOptions, targetFile, targetBridge,
                   targetOptions, log, level);
}

JNIEXPORT jboolean JNICALL Java_MITI_bridges_mimb_MIRModelBridge_nativeGetImportBridgeInfo
  (JNIEnv *env, jobject self, jstring bridgeName, jobject info, jobject log)
{
    return getBridgeInfo(env, bridgeName, info, log, "import");
}

JNIEXPORT jboolean JNICALL Java_MITI_bridges_mimb_MIRModelBridge_nativeGetExportBridgeInfo
  (JNIEnv *env, jobject self, jstring bridgeName, jobject info, jobject log)
{
    return getBridgeInfo(env, bridgeName, info, log, "export");
}

JNIEXPORT jboolean JNICALL Java_MITI_bridges_mimb_MIRModelBridge_nativeGetExportBridges
  (JNIEnv *env, jobject self, jobject list)
{
    return getBridges(env, list, "export");
}

JNIEXPORT jboolean JNICALL Java_MITI_bridges_mimb_MIRModelBridge_nativeGetImportBridges
  (JNIEnv *env, jobject self, jobject list)
{
    return getBridges(env, list, "import");
}

/* ------------------------------------------------------------------------------------------ */
/* MITI.bridges.mimb.MIRModelBridgeInterface                                                   */
/* ------------------------------------------------------------------------------------------ */

JNIEXPORT jboolean JNICALL Java_MITI_bridges_mimb_MIRModelBridgeInterface_setBinDirectory
  (JNIEnv *env, jclass type, jstring dir)
{
    return keepDirectory(env, dir, &binDirectory);
}

JNIEXPORT jboolean JNICALL Java_MITI_bridges_mimb_MIRModelBridgeInterface_setConfDirectory
  (JNIEnv *env, jclass type, jstring dir)
{
    return keepDirectory(env, dir, &configurationPath);
}

JNIEXPORT jstring JNICALL Java_MITI_bridges_mimb_MIRModelBridgeInterface_request
  (JNIEnv *env, jclass type, jstring chain, jstring operation, jobject log)
{
    return bridgesXml(env, operation, log);
}

/* ------------------------------------------------------------------------------------------ */
/* MITI.bridges.mimb.MIRNativeConvert                                                          */
/* ------------------------------------------------------------------------------------------ */

JNIEXPORT jobject JNICALL Java_MITI_bridges_mimb_MIRNativeConvert_importFile
  (JNIEnv *env, jobject self, jstring fileName, jstring bridgeName, jobject options, jobject log,
   jshort level)
{
    return importModel(env, fileName, bridgeName, options, log, level);
}

JNIEXPORT void JNICALL Java_MITI_bridges_mimb_MIRNativeConvert_exportFile
  (JNIEnv *env, jobject self, jobject model, jstring fileName, jstring bridgeName,
   jobject options, jobject log)
{
    exportModel(env, model, fileName, bridgeName, options, log);
}

JNIEXPORT void JNICALL Java_MITI_bridges_mimb_MIRNativeConvert_convertFile
  (JNIEnv *env, jobject self, jstring sourceFile, jstring sourceBridge, jobject sourceOptions,
   jstring targetFile, jstring targetBridge, jobject targetOptions, jobject log, jshort level)
{
    convert(env, sourceFile, sourceBridge, sourceOptions, targetFile, targetBridge, targetOptions,
            log, level);
}
