/*
 * Turns a list of weighted items into a shuffled list in which each item appears a number of times
 * that follows its weight. sampleWithRatio first turns weights into percentages of their total.
 * normalizeWeights then divides those percentages by a divisor chosen so that every rounded share
 * falls below 10. Each scaled share times the ratio, rounded, gives that item's copy count. gcd
 * supplies the starting divisor.
 */
package app.ads.sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import app.log.Logger;

public abstract class WeightedSampler {

    /**
     * 抽样逻辑，传入权重数组，返回抽取的顺序数组
     * @param weightedItems 带权重的项
     * @return 抽样后的列表（可能包含重复项）
     */
    public static List<Object> sample(List<WeightedItem> weightedItems) {
        // A ratio of 1.0 keeps the full normalized counts.
        return sampleWithRatio(weightedItems, 1.0);
    }

    /**
     * Samples items based on their weighted percentages, applying a compression ratio.
     * @param weightedItems List of items with their weights.
     * @param compressedRatio A ratio between 0.0 and 1.0 by which to compress the final sample size.
     * @return A list of sampled items, potentially with duplicates.
     */
    public static List<Object> sampleWithRatio(List<WeightedItem> weightedItems, double compressedRatio) {
        // Written this way so that NaN is also reported as out of bounds
        if (!(0.0 <= compressedRatio) || !(compressedRatio <= 1.0)) {
            Logger.logWarning("Warning: compressedRatio " + compressedRatio + " is out of bounds (0.0 to 1.0). Adjusting to 1.0.");
        }
        // Clamps to the nearest bound, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
        compressedRatio = RangesKt.coerceIn(compressedRatio, 0.0, 1.0);
        // Null or empty input returns Kotlin's read-only empty list rather than a new ArrayList.
        if (weightedItems == null || weightedItems.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        // A single item is returned exactly once, whatever its weight or the ratio, even a ratio
        // of 0.
        if (weightedItems.size() == 1) {
            ArrayList<Object> singleItem = new ArrayList<>(1);
            singleItem.add(weightedItems.get(0).getItem());
            return singleItem;
        }
        double sum = 0.0;
        for (WeightedItem weightedItem : weightedItems) {
            sum += weightedItem.getWeight();
        }

        if (sum == 0) {
            // All weights are zero, so no items can be sampled based on weights.
            return CollectionsKt.emptyList();
        }

        ArrayList<Pair<Double, Object>> pairArrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weightedItems, 10));
        for (WeightedItem weightedItem : weightedItems) {
            // Calculate the percentage for the current item based on its share of the total weight
            double weight = weightedItem.component1();
            Object item = weightedItem.component2();
            // Example: weights 2, 1 and 1 give a sum of 4 and shares of 50, 25 and 25.
            double weightRatio = weight * 100 / sum;
            pairArrayList.add(new Pair<>(weightRatio, item));
        }

        // 计算归一化的权重
        ArrayList<WeightedItem> normalizeResult = normalizeWeights(pairArrayList);
        ArrayList<Object> resultArray = new ArrayList<>();
        for (WeightedItem weightedItem : normalizeResult) {
            // Math.rint rounds halves to even. With shares 50, 25, 25 scaled to 2, 1, 1 and a
            // ratio of 0.5, the counts are 1, 0 and 0, so only the first item is drawn. Items
            // whose count rounds to 0 are left out of the result.
            int finalDrawCount = (int)(Math.rint(weightedItem.getWeight() * compressedRatio));
            for(int i = 0; i < finalDrawCount; i++) {
                resultArray.add(weightedItem.getItem());
            }
        }

        // Shuffling spreads copies out of input order; it uses the default random source, so the
        // order differs between calls.
        Collections.shuffle(resultArray);
        return resultArray; // This list may contain duplicates
    }

    /**
     * 归一化权重值提取次数
     * @param weights 第一次百分比缩放的权重值
     * @return 归一化后的权重
     */
    public static ArrayList<WeightedItem> normalizeWeights(ArrayList<Pair<Double, Object>> weights) {
        // Needs at least one entry, since get(0) is read below. Shares are rounded to ints only to
        // choose the divisor; the final weights divide the unrounded shares.
        ArrayList<Integer> originalWeights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weights, 10));
        for (Pair<Double, Object> item : weights) {
            int currentWeight = (int) Math.rint(item.getFirst());
            originalWeights.add(currentWeight);
        }

        // 计算原始权重的最大公约数并归一化 , 例如 100,50,50 变为2,1,1
        int gcd = originalWeights.get(0);
        for (int weight : CollectionsKt.drop(originalWeights, 1)) {
            // Example: gcd(50, 25) calls gcd(25, 0) and returns 25, so the shares 50, 25, 25
            // become 2, 1, 1.
            gcd = gcd(gcd, weight);  // 递归计算最大公约数
        }
        ArrayList<Integer> weightsNormalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(originalWeights, 10));
        for (int weight : originalWeights) {
            weightsNormalized.add(weight / gcd);  // 归一化每个权重
        }

        // 根据惩罚系数调整权重，惩罚系数从最大公约数开始
        int punishment = gcd;
        // The gcd alone can leave large values. Shares 66.67 and 33.33 round to 67 and 33, whose
        // gcd is 1. The divisor then steps through 2, 3 and so on until 7, where 67/7=9 and 33/7=4
        // are both under 10.
        while (!weightsNormalized.isEmpty()) {
            boolean allLessThan10 = true;
            for (int weight : weightsNormalized) {
                if (weight >= 10) {
                    allLessThan10 = false;
                    break;
                }
            }
            if (allLessThan10) break;  // 如果所有权重都小于10，退出循环

            // 如果有权重大于或等于10，增加惩罚系数并重新计算
            punishment += 1;
            weightsNormalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(originalWeights, 10));
            for (int weight : originalWeights) {
                weightsNormalized.add(weight / punishment);  // 重新计算权重
            }
        }

        // 将归一化的权重与对应的项关联返回
        ArrayList<WeightedItem> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weights, 10));
        for (Pair<Double, Object> item : weights) {
            // Uses the unrounded share. With divisor 7 the weights become 9.52 and 4.76, which
            // round to draw counts of 10 and 5 at ratio 1, so a count can reach 10.
            double normalizedWeight = item.getFirst() / punishment;  // 计算每项的归一化权重
            result.add(new WeightedItem(normalizedWeight, item.getSecond()));
        }
        weights.toString();  // 这只是打印语句，看起来没有实际作用
        System.out.getClass();  // 这也是无效的代码
        originalWeights.toString();  // 也没有实际作用
        weightsNormalized.toString();  // 这也是无效的代码
        return result;  // 返回归一化后的权重
    }

    /**
     * Recursive Euclid: each call replaces (a, b) with (b, a mod b) until b is 0, e.g. gcd(12, 8)
     * -> gcd(8, 4) -> gcd(4, 0) = 4.
     */
    public static int gcd(int a, int b) {
        return b != 0 ? gcd(b, a % b) : a;
    }
}
