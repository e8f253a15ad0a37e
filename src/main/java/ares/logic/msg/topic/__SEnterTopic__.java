/*
 * Empty abstract Protocol subclass; it declares nothing of its own.
 */
package ares.logic.msg.topic;

import xio.Protocol;

abstract class __SEnterTopic__ extends Protocol  { 
}
