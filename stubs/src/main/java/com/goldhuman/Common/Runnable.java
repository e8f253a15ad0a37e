// Stand-in for the marshalling library's Runnable: a small working replacement written from its
// callers, who extend it as timer tasks, give run() and hand it to executors.
package com.goldhuman.Common;

public abstract class Runnable implements java.lang.Runnable {
}
