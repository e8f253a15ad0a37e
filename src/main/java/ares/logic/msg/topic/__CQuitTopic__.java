/*
 * Empty package-private abstract Protocol subclass with no fields or methods.
 */
package ares.logic.msg.topic;

import xio.Protocol;

abstract class __CQuitTopic__ extends Protocol  { 
}
