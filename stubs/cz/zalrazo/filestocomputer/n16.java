// Stand-in for the ad SDK's verification owner type n16 (a plain stand-in).
package cz.zalrazo.filestocomputer;

public interface n16 {
}
