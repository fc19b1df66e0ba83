/*
 * Stand-in for the managed runtime's native half: each native of a peer class is bound to a function
 * of its argument shape, which boxes the arguments and hands them to mono.android.Runtime.invoke.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID invoke;

static jobject forward (JNIEnv *env, jobject self, const char *kinds, jvalue *values)
{
	jobjectArray args = (*env)->NewObjectArray (env, strlen (kinds), (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; kinds [i]; i++) {
		jobject arg = values [i].l;
		if (kinds [i] != 'L') {
			jclass box = (*env)->FindClass (env, kinds [i] == 'I' ? "java/lang/Integer" : "java/lang/Boolean");
			arg = (*env)->CallStaticObjectMethodA (env, box, (*env)->GetStaticMethodID (env, box, "valueOf", kinds [i] == 'I' ? "(I)Ljava/lang/Integer;" : "(Z)Ljava/lang/Boolean;"), &values [i]);
		}
		(*env)->SetObjectArrayElement (env, args, i, arg);
	}
	return (*env)->CallStaticObjectMethod (env, runtime, invoke, self, args);
}

#define T_L jobject
#define T_I jint
#define T_Z jboolean
#define U_L l
#define U_I i
#define U_Z z
#define V1(a) static void v_##a (JNIEnv *env, jobject self, T_##a x) { jvalue v [] = { { .U_##a = x } }; forward (env, self, #a, v); }
#define V2(a, b) static void v_##a##b (JNIEnv *env, jobject self, T_##a x, T_##b y) { jvalue v [] = { { .U_##a = x }, { .U_##b = y } }; forward (env, self, #a #b, v); }

static jobject o_ (JNIEnv *env, jobject self) { return forward (env, self, "", NULL); }
static void v_ (JNIEnv *env, jobject self) { forward (env, self, "", NULL); }
V1 (L)
V2 (I, I)
V2 (I, L)
V2 (L, Z)

/* Signatures with each class name cut to its L. */
static const struct { const char *shape; void *fn; } shapes [] = {
	{ "()L", o_ }, { "()V", v_ }, { "(L)V", v_L }, { "(II)V", v_II }, { "(IL)V", v_IL }, { "(LZ)V", v_LZ },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass clazz, jclass type, jstring name, jstring signature)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, clazz);
		invoke = (*env)->GetStaticMethodID (env, clazz, "invoke", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL);
	char shape [32] = "";
	for (const char *c = sig; *c && strlen (shape) < sizeof shape - 1; c++) {
		strncat (shape, c, 1);
		if (*c == 'L' && !(c = strchr (c, ';')))
			break;
	}
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) sig, NULL };
	for (size_t i = 0; i < sizeof shapes / sizeof shapes [0]; i++)
		if (!strcmp (shape, shapes [i].shape))
			method.fnPtr = shapes [i].fn;
	if (method.fnPtr)
		(*env)->RegisterNatives (env, type, &method, 1);
	else
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), sig);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}
