/*
 * Empty package-private abstract subclass of Protocol declaring no members.
 */
package ares.logic.activity.drawing;

import xio.Protocol;

abstract class __COtherDrawingData__ extends Protocol {}
