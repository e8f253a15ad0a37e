/*
 * Empty abstract, package-private Protocol subclass that declares no members of its own.
 */
package ares.logic.task.wuxingpractice;

import xio.Protocol;

abstract class __CAcceptWuxingPractice__ extends Protocol { }
